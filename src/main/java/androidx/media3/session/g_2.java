package androidx.media3.session;

import androidx.media3.common.MediaItem;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Constructor order is target, kind, payload. k and l are cast according to the kind in run.
 */
public final class g_2 implements Runnable {
    public final Object k;
    public final Object l;
    public final int j;

    public g_2(Object _target, int kind, Object _payload) {
        this.j = kind;
        this.k = _target;
        this.l = _payload;

    }

    @Override
    public final void run() {
        // Kind 2 casts l to MediaBrowserServiceCompat.Result. Any value outside 0 to 5 reaches
        // MediaSessionService.c, with k as MediaNotificationManager and l as MediaSession.
        switch (this.j) {
            case 0:
                MediaBrowser.Builder.a((MediaControllerHolder) k, (MediaBrowser) l);
                break;
            case 1:
                MediaControllerStub.h0((MediaControllerImplBase) k, (MediaControllerStub.ControllerTask) l);
                break;
            case 2:
                MediaLibraryServiceLegacyStub.p((ListenableFuture) k, (androidx.media.MediaBrowserServiceCompat.Result) l);
                break;
            case 3:
                MediaLibraryServiceLegacyStub.BrowserLegacyCb.a((MediaLibraryServiceLegacyStub.BrowserLegacyCb) k, (List<MediaItem>) l);
                break;
            case 4:
                MediaSessionImpl.w((MediaSessionImpl) k, (com.google.common.util.concurrent.SettableFuture) l);
                break;
            case 5:
                MediaSessionLegacyStub.l((MediaSessionLegacyStub) k, (PlayerWrapper) l);
                break;
            default:
                MediaSessionService.c((MediaNotificationManager) k, (MediaSession) l);
                break;
        }
    }
}
