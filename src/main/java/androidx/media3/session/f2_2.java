package androidx.media3.session;

import androidx.media3.common.MediaItem;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The three fields take their types from the kind, not from the constructor parameter names. For
 * kind 1, first is a MediaSessionImpl, second a Runnable and third a ControllerInfo.
 */
public final class f2_2 implements Runnable {
    public final Object second;
    public final Object first;
    public final Object third;
    public final int kind;

    public f2_2(
            Object first,
            Object second,
            Object third,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // A wrong object for the kind throws ClassCastException. Any kind other than 0 or 1 runs
        // MediaSessionStub.y0.
        switch (this.kind) {
            case 0:
                MediaLibraryServiceLegacyStub.c((ListenableFuture<?>) first,
                        (com.google.common.util.concurrent.SettableFuture) second,
                        (MediaItem) third);
                break;
            case 1:
                MediaSessionImpl.x((MediaSession.ControllerInfo) third,
                        (MediaSessionImpl) first,
                        (Runnable) second);
                break;
            default:
                MediaSessionStub.y0((MediaSessionImpl) first,
                        (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) second,
                        (MediaSession.MediaItemsWithStartPosition) third);
                break;
        }
    }
}
