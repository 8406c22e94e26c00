package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

public final class m2_2 implements Runnable {
    // Selects which call run() forwards to.
    public final int j;
    public final MediaLibrarySessionImpl k;
    public final ListenableFuture l;
    public final int m;

    public m2_2(MediaLibrarySessionImpl sessionImpl, ListenableFuture future, int index, int type) {
        this.j = type;
        this.k = sessionImpl;
        this.l = future;
        this.m = index;
    }

    @Override
    public final void run() {
        MediaLibrarySessionImpl sessionImpl = this.k;
        int index = this.m;
        ListenableFuture future = this.l;
        // Type 0 selects one target, and every other value selects the other. Both take the future
        // before the index, unlike the constructor order.
        switch(this.j) {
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
