/*
 * Adds a suppressed exception to a throwable through reflection. Throwable's addSuppressed method
 * is looked up once, when the holder object is first used, and the call is skipped when no such
 * method was found.
 */
package suppression

import java.lang.reflect.Method

internal open class SuppressAdder {

    /** Cached addSuppressed method, or null if Throwable has none. */
    object AddSuppressedHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            // Only public methods, including inherited ones.
            val throwableMethods = Throwable::class.java.methods
            var addSuppress: Method? = null
            for (method in throwableMethods) {
                // Matches the overload taking a single Throwable, and the first match wins.
                if (method.name == "addSuppressed" && method.parameterTypes.size == 1 &&
                    method.parameterTypes[0] == Throwable::class.java) {
                    addSuppress = method
                    break
                }
            }
            addSuppressedMethod = addSuppress
            // getSuppressed is looked up too, but the result is not kept
            for (method in throwableMethods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }

    /**
     * Records exception as suppressed by cause, and does nothing when the lookup found no method.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = AddSuppressedHolder.addSuppressedMethod
        addSuppressedMethod?.invoke(cause, exception)
    }
}
