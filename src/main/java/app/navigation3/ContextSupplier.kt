package app.navigation3

import a1.n_2
import android.content.Context

/**
 * Defers the call on the captured context until the value is requested.
 */
class ContextSupplier(private val context: Context) : () -> Any {
    override fun invoke(): Any {
        return n_2.g(context)
    }
}
