/*
 * Builds Coil cache keys for URIs, appending the night-mode bits for android.resource URIs so
 * light and dark versions of one resource never share a key.
 */
package data.keys

import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == "android.resource") {
            // Night-mode bits of the current configuration
            data.toString() + "-" + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            data.toString()
        }
    }
}
