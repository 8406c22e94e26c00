/*
 * Captures a library session, a ListenableFuture and an int so one of two MediaLibrarySessionImpl
 * calls can run later as a Runnable.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

public final class m2_2 implements Runnable {
    // Selects which call run() forwards to.
    public final int type;
    public final MediaLibrarySessionImpl sessionImpl;
    public final ListenableFuture future;
    public final int index;

    public m2_2(MediaLibrarySessionImpl sessionImpl, ListenableFuture future, int index, int type) {
        this.type = type;
        this.sessionImpl = sessionImpl;
        this.future = future;
        this.index = index;
    }

    @Override
    public final void run() {
        MediaLibrarySessionImpl sessionImpl = this.sessionImpl;
        int index = this.index;
        ListenableFuture future = this.future;
        // Type 0 calls L and every other value calls G. Both receive the session, future and index
        // in the constructor's order.
        switch(this.type) {
            case 0: {
                MediaLibrarySessionImpl.L(sessionImpl, future, index);
                return;
            }
            default: {
                MediaLibrarySessionImpl.G(sessionImpl, future, index);
            }
        }
    }
}
