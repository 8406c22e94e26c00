package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class z_2 implements Runnable {
    public final int position;
    // Selects the call: 0 for the controller, 1 for the legacy stub callback
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * This is the legacy stub variant. It fixes type 1 and keeps the list in argument, which run reads
     * back as the argument.
     */
    public z_2(MediaSessionLegacyStub$2 callback, int position, List list) {
        this.type = 1;
        this.target = callback;
        this.position = position;
        this.argument = list;
    }

    /**
     * This is the controller variant. It fixes type 0 and keeps the future in argument in place of the
     * list.
     */
    public z_2(MediaControllerImplBase mediaControllerImplBase, ListenableFuture future, int position) {
        this.type = 0;
        this.target = mediaControllerImplBase;
        this.argument = future;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        int position = this.position;
        Object argument = this.argument;
        Object target = this.target;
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
