package app.crash;

import c6.n_2;

import y6.h_2;
import y6.i_2;

public final class DispatchTask implements Runnable {
    public final h_2 dispatcher;
    public final DispatchTarget event;

    public DispatchTask(i_2 dispatcher, DispatchTarget event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    /**
     * Each run passes the same event and n_2.a to o, so repeated runs repeat the call.
     */
    public final void run() {
        dispatcher.o(event, n_2.a);
    }
}
