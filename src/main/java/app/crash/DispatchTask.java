package app.crash;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class DispatchTask implements Runnable {
    public final CancellableContinuation<? super Unit> continuation;
    public final BaseMainDispatcher dispatcher;

    public DispatchTask(CancellableContinuation<? super Unit> continuation, BaseMainDispatcher dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    /**
     * Each run resumes the continuation with Unit on dispatcher, so repeated runs repeat the call.
     */
    public final void run() {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
