/*
 * Adapts a no-argument callback to a Boolean-taking function, ignoring the value.
 */
package app.settings

class BooleanCallbackAdapter(val callback: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callback()
    }
}
