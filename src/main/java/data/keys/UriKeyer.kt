package data.keys

import android.net.Uri
import data.keys.b_2
import q4.m_2

class UriKeyer : b_2<Uri> {

    override fun a(data: Uri, options: m_2): String {
        // Resource URIs get the night-mode bits appended, so light and dark variants key apart.
        return if (data.scheme == "android.resource") {
            // Night-mode bits of the current configuration
            data.toString() + "-" + (options.a.resources.configuration.uiMode and 0x30)
        } else {
            data.toString()
        }
    }
}
