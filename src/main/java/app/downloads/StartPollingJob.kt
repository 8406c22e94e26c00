/*
 * Reloads the downloads on the IO dispatcher, then waits two seconds, and repeats until the
 * calling coroutine is cancelled; delay is where cancellation takes effect.
 */
package app.downloads

import com.renririo.ui.mobile.downloads.DownloadsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class StartPollingJob(private val viewModel: DownloadsViewModel) {
    suspend fun run() {
        while (true) {
            withContext(Dispatchers.IO) {
                LoadDownloadsJob(viewModel).run()
            }
            delay(2000)
        }
    }
}
