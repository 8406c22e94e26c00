package app.crash;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class DispatchTask implements Runnable {
    public final CancellableContinuation<? super Unit> dispatcher;
    public final BaseExceptionHandler event;

    public DispatchTask(CancellableContinuation<? super Unit> dispatcher, BaseExceptionHandler event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    /**
     * Each run resumes the continuation with Unit on event, so repeated runs repeat the call.
     */
    public final void run() {
        dispatcher.resumeUndispatched(event, Unit.INSTANCE);
    }
}
