/*
 * Function object that always returns the Float it was built with.
 */
package app.downloads

class FloatValueProvider(private val value: Float) : () -> Float {
    override fun invoke(): Float = value
}
