/*
 * Provides a shared zero-argument callback that does nothing when invoked.
 */
package app.player.ui2

internal object NoOpLambda : Function0<Unit> {
    override fun invoke() {}
}
