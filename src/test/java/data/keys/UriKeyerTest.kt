/*
 * Checks the Coil cache keys that UriKeyer gives: an android.resource URI gets a suffix that
 * differs between night and day mode, while an http URI is kept as it is.
 */
package data.keys

import android.app.Application
import android.net.Uri
import coil.request.Options
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UriKeyerTest {
    /**
     * Options are built from the application on each call, so they carry whatever qualifiers were
     * set just before.
     */
    private fun key(uri: String) = UriKeyer().key(Uri.parse(uri), Options(RuntimeEnvironment.getApplication()))

    @Test
    fun resourceUriKeysApartInNightAndDayMode() {
        val uri = "android.resource://com.renririo/drawable/logo"
        RuntimeEnvironment.setQualifiers("notnight")
        assertEquals("$uri-16", key(uri))
        RuntimeEnvironment.setQualifiers("night")
        assertEquals("$uri-32", key(uri))
        assertEquals("http://127.0.0.1/a.png", key("http://127.0.0.1/a.png"))
    }
}
