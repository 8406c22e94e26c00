package androidx.media3.session;

import androidx.media3.common.MediaItem;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The three fields take their types from the kind, not from the constructor parameter names. For
 * kind 1, fut is a MediaSessionImpl, result a Runnable and item a ControllerInfo.
 */
public final class f2_2 implements Runnable {
    public final Object l;
    public final Object k;
    public final Object m;
    public final int j;

    public f2_2(
            Object fut,
            Object result,
            Object item,
            int kind) {
        this.j = kind;
        this.k = fut;
        this.l = result;
        this.m = item;
    }

    @Override
    public final void run() {
        // A wrong object for the kind throws ClassCastException. Any kind other than 0 or 1 runs
        // MediaSessionStub.y0.
        switch (this.j) {
            case 0:
                MediaLibraryServiceLegacyStub.c((ListenableFuture<?>) k,
                        (com.google.common.util.concurrent.SettableFuture) l,
                        (MediaItem) m);
                break;
            case 1:
                MediaSessionImpl.x((MediaSession.ControllerInfo) m,
                        (MediaSessionImpl) k,
                        (Runnable) l);
                break;
            default:
                MediaSessionStub.y0((MediaSessionImpl) k,
                        (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) l,
                        (MediaSession.MediaItemsWithStartPosition) m);
                break;
        }
    }
}
