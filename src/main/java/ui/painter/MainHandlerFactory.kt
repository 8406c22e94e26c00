/*
 * Acts as a function object that creates a new Handler bound to the main thread's Looper on each
 * call. INSTANCE is shared.
 */
package ui.painter

import android.os.Handler
import android.os.Looper

internal class MainHandlerFactory : () -> Handler {

    override fun invoke(): Handler = Handler(Looper.getMainLooper())

    companion object {
        val INSTANCE: MainHandlerFactory = MainHandlerFactory()
    }
}
