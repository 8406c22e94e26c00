/*
 * Returns the fixed value 0.5f on every call, as a no-argument Float function.
 */
package app.files.ui2

object HalfSpacingProvider : () -> Float {
    override fun invoke(): Float = 0.5f
}
