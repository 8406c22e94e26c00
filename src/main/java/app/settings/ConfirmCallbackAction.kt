/*
 * Wraps a no-argument callback as a function object that simply forwards each call.
 */
package app.settings

class ConfirmCallbackAction(val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
