# Merges the AARs' manifests into the app's, as far as Robolectric needs: their permissions and
# their application components (activities, services, providers with their meta-data, receivers).
# Usage: merge-manifest.py APP_MANIFEST OUT LIB_MANIFEST...
import re, sys
import xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', 'http://schemas.android.com/tools')
app = ET.parse(sys.argv[1]).getroot()
pkg = app.get('package')
application = app.find('application')
if application is None:
    application = ET.SubElement(app, 'application')
seen = {(e.tag, e.get(A + 'name')) for e in list(app) + list(application)}
for path in sys.argv[3:]:
    text = open(path, encoding='utf-8').read().replace('${applicationId}', pkg)
    lib = ET.fromstring(text)
    for e in lib:
        if e.tag.startswith('uses-permission') and (e.tag, e.get(A + 'name')) not in seen:
            seen.add((e.tag, e.get(A + 'name')))
            app.insert(0, e)
    for e in lib.findall('application/*'):
        key = (e.tag, e.get(A + 'name'))
        if key in seen:
            old = next(o for o in application if (o.tag, o.get(A + 'name')) == key)
            names = {m.get(A + 'name') for m in old}
            old.extend(m for m in e if m.get(A + 'name') not in names)
        else:
            seen.add(key)
            application.append(e)
ET.ElementTree(app).write(sys.argv[2], encoding='utf-8', xml_declaration=True)
