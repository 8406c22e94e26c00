package androidx.media3.session;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fields are reused with different types per kind, so the constructor used fixes both j and how k,
 * l, m and n are cast in run.
 */
public final class h2_2 implements Runnable {
    public final int j;
    public final Object m;
    public final Object n;
    public final Object k;
    public final Object l;

    /**
     * Kind 1 stores the future in n and the controller in k, which matches the casts for case 1.
     */
    public h2_2(
            MediaLibrarySessionImpl session,
            ListenableFuture future,
            MediaSession.ControllerInfo controllerInfo,
            String mediaId) {
        this.j = 1;

        this.m = session;
        this.k = controllerInfo;
        this.n = future;
        this.l = mediaId;
    }

    /**
     * Kind 2 stores the action in l and the extras in n.
     */
    public h2_2(
            MediaNotificationManager manager,
            MediaController controller,
            String action,
            Bundle extras) {
        this.j = 2;

        this.m = manager;
        this.k = controller;
        this.l = action;
        this.n = extras;
    }

    /**
     * The kind passed must match the objects. Kind 0 expects a legacy stub, an l_2 callback and a
     * String. Any kind other than 0, 1 or 2 expects a MediaSessionStub, with _future holding a
     * MediaSessionImpl and _arg an IMediaController.
     */
    public h2_2(
            Object _owner,
            MediaSession.ControllerInfo _controllerInfo,
            Object _future,
            Object _arg,
            int _kind) {

        this.j = _kind;
        this.m = _owner;
        this.k = _controllerInfo;
        this.n = _future;
        this.l = _arg;
    }

    @Override
    public final void run() {
        switch (j) {
            case 0: {
                MediaLibraryServiceLegacyStub.e(
                        (MediaLibraryServiceLegacyStub) m,
                        (MediaSession.ControllerInfo) k,
                        (androidx.media.MediaBrowserServiceCompat.Result) n,
                        (String) l);
                break;
            }

            case 1: {
                MediaLibrarySessionImpl.J(
                        (MediaLibrarySessionImpl) m,
                        (ListenableFuture) n,
                        (MediaSession.ControllerInfo) k,
                        (String) l);
                break;
            }

            case 2: {
                MediaNotificationManager.f(
                        (MediaNotificationManager) m,
                        (MediaController) k,
                        (String) l,
                        (Bundle) n);
                break;
            }

            default: {
                MediaSessionStub.e0(
                        (MediaSessionStub) m,
                        (MediaSession.ControllerInfo) k,
                        (MediaSessionImpl) n,
                        (IMediaController) l);
            }
        }
    }
}
