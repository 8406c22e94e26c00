package androidx.media3.session;

import androidx.media3.common.MediaItem;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Constructor order is target, kind, payload. target and payload are cast according to the kind in run.
 */
public final class g_2 implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public g_2(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;

    }

    @Override
    public final void run() {
        // Kind 2 casts payload to MediaBrowserServiceCompat.Result. Any value outside 0 to 5 reaches
        // MediaSessionService.c, with target as MediaNotificationManager and payload as MediaSession.
        switch (this.kind) {
            case 0:
                MediaBrowser.Builder.a((MediaControllerHolder) target, (MediaBrowser) payload);
                break;
            case 1:
                MediaControllerStub.h0((MediaControllerImplBase) target, (MediaControllerStub.ControllerTask) payload);
                break;
            case 2:
                MediaLibraryServiceLegacyStub.p((ListenableFuture) target, (androidx.media.MediaBrowserServiceCompat.Result) payload);
                break;
            case 3:
                MediaLibraryServiceLegacyStub.BrowserLegacyCb.a((MediaLibraryServiceLegacyStub.BrowserLegacyCb) target, (List<MediaItem>) payload);
                break;
            case 4:
                MediaSessionImpl.w((MediaSessionImpl) target, (com.google.common.util.concurrent.SettableFuture) payload);
                break;
            case 5:
                MediaSessionLegacyStub.l((MediaSessionLegacyStub) target, (PlayerWrapper) payload);
                break;
            default:
                MediaSessionService.c((MediaNotificationManager) target, (MediaSession) payload);
                break;
        }
    }
}
