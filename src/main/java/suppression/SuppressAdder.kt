package suppression

import java.lang.reflect.Method

internal open class SuppressAdder {

    /** Cached addSuppressed method, or null if Throwable has none. */
    object AddSuppressedHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            // getMethods returns public methods only, including inherited ones.
            val exList = Throwable::class.java.methods
            var addSuppress: Method? = null
            for (im in exList) {
                // Matches only the one-argument overload taking exactly Throwable; the first match
                // wins.
                if (im.name == "addSuppressed" && im.parameterTypes.size == 1 &&
                    im.parameterTypes[0] == Throwable::class.java) {
                    addSuppress = im
                    break
                }
            }
            addSuppressedMethod = addSuppress
            // getSuppressed is looked up too, but the result is not kept
            for (im in exList) {
                if (im.name == "getSuppressed") {
                    break
                }
            }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = AddSuppressedHolder.addSuppressedMethod
        // Does nothing when no method was found; exceptions thrown by the call arrive wrapped in
        // InvocationTargetException.
        addSuppressedMethod?.invoke(cause, exception)
    }
}
