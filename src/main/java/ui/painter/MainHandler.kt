/*
 * Lazily creates one main-looper Handler on first use, with no synchronization.
 */
package ui.painter

internal object MainHandler {
    val mainHandler by lazy(LazyThreadSafetyMode.NONE) { MainHandlerFactory.INSTANCE() }
}
