/*
 * A function that ignores its argument and always returns null.
 */
package daldetec

object NullFunction : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
