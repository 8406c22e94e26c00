/*
 * Checks that DispatchTask resumes a suspended continuation with Unit, using a main dispatcher
 * that runs every dispatched block and every delayed resume on the calling thread straight away.
 */
package app.crash

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
class DispatchTaskTest {
    /**
     * immediate returns the dispatcher itself and dispatch runs the block inline, so anything
     * DispatchTask dispatches completes inside run(); the delayed resume ignores timeMillis.
     */
    private val dispatcher = object : BaseMainDispatcher() {
        override val immediate: MainCoroutineDispatcher get() = this
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
            DispatchTask(continuation, this).run()
    }

    @Test
    fun runResumesTheContinuationWithUnit() {
        // suspendCancellableCoroutine returns whatever the continuation is resumed with; if run()
        // never resumed it, runBlocking would not return.
        val result = runBlocking { suspendCancellableCoroutine<Unit> { DispatchTask(it, dispatcher).run() } }
        assertEquals(Unit, result)
    }
}
