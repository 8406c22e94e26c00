package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class z_2 implements Runnable {
    public final int k;
    // Selects the call: 0 for the controller, 1 for the legacy stub callback
    public final int j;
    public final Object l;
    public final Object m;

    /**
     * This is the legacy stub variant. It fixes type 1 and keeps the list in m, which run reads
     * back as the argument.
     */
    public z_2(MediaSessionLegacyStub$2 callback, int position, List list) {
        this.j = 1;
        this.l = callback;
        this.k = position;
        this.m = list;
    }

    /**
     * This is the controller variant. It fixes type 0 and keeps the future in m in place of the
     * list.
     */
    public z_2(MediaControllerImplBase mediaControllerImplBase, ListenableFuture future, int position) {
        this.j = 0;
        this.l = mediaControllerImplBase;
        this.m = future;
        this.k = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.j;
        int position = this.k;
        Object argument = this.m;
        Object target = this.l;
        switch (type) {
            case 0:
                MediaControllerImplBase.l((MediaControllerImplBase) target, (ListenableFuture) argument, position);
                return;
            // Only type 1 reaches here, because the two constructors are the only places that set
            // the type.
            default:
                MediaSessionLegacyStub$2.a((MediaSessionLegacyStub$2) target, position, (List) argument);
                return;
        }
    }
}
