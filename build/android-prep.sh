#!/usr/bin/env bash
# Does for this Maven build what the Android Gradle plugin would: puts the AARs' classes on the
# class paths, links src/main/res and the AARs' resources with Debian's aapt into a resource APK
# and R classes, merges the manifests, and writes Robolectric's test_config.properties.
# Called by pom.xml (generate-sources) with the build directory as $1.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-unpacked
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-res"
res_args=() pkgs=() manifests=()
for scope in compile test; do
  [ -d "$T/aars/$scope" ] || continue
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for aar in "$T"/aars/"$scope"/*.aar; do
    n=$(basename "$aar" .aar) d=$X/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && { unzip -qo "$jar" -d "$out" -x META-INF/MANIFEST.MF || [ $? = 11 ]; }; done
      if [ -d "$d/res" ]; then
        # aapt v1 reads neither aapt2's <id name=""/> shorthand nor attributes newer than its framework.
        cp -r "$d/res" "$T/aar-res/$n"
        find "$T/aar-res/$n" -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#\s*android:lStar="[^"]*"##g' -e '/name="android:lStar"/d' {} +
      fi
    fi
    [ -d "$T/aar-res/$n" ] && [ -n "$(ls -A "$T/aar-res/$n")" ] && res_args+=(-S "$T/aar-res/$n") \
      && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    manifests+=("$d/AndroidManifest.xml")
  done
done
python3 "$(dirname "$0")/merge-manifest.py" src/main/AndroidManifest.xml "$T/AndroidManifest.xml" "${manifests[@]}"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
app_res=(); [ -d src/main/res ] && app_res=(-S src/main/res)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$T/AndroidManifest.xml" "${app_res[@]}" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(cd "$T" && pwd)/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
PROPS
