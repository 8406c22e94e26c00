package androidx.media3.session;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fields are reused with different types per kind, so the constructor used fixes both kind and how controller,
 * argument, owner and payload are cast in run.
 */
public final class h2_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object controller;
    public final Object argument;

    /**
     * Kind 1 stores the future in payload and the controller in controller, which matches the casts for case 1.
     */
    public h2_2(
            MediaLibrarySessionImpl session,
            ListenableFuture future,
            MediaSession.ControllerInfo controllerInfo,
            String mediaId) {
        this.kind = 1;

        this.owner = session;
        this.controller = controllerInfo;
        this.payload = future;
        this.argument = mediaId;
    }

    /**
     * Kind 2 stores the action in argument and the extras in payload.
     */
    public h2_2(
            MediaNotificationManager manager,
            MediaController controller,
            String action,
            Bundle extras) {
        this.kind = 2;

        this.owner = manager;
        this.controller = controller;
        this.argument = action;
        this.payload = extras;
    }

    /**
     * The kind passed must match the objects. Kind 0 expects a legacy stub, a Result callback and a
     * String. Any kind other than 0, 1 or 2 expects a MediaSessionStub, with future holding a
     * MediaSessionImpl and argument an IMediaController.
     */
    public h2_2(
            Object owner,
            MediaSession.ControllerInfo controllerInfo,
            Object future,
            Object argument,
            int kind) {

        this.kind = kind;
        this.owner = owner;
        this.controller = controllerInfo;
        this.payload = future;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MediaLibraryServiceLegacyStub.e(
                        (MediaLibraryServiceLegacyStub) owner,
                        (MediaSession.ControllerInfo) controller,
                        (androidx.media.MediaBrowserServiceCompat.Result) payload,
                        (String) argument);
                break;
            }

            case 1: {
                MediaLibrarySessionImpl.J(
                        (MediaLibrarySessionImpl) owner,
                        (ListenableFuture) payload,
                        (MediaSession.ControllerInfo) controller,
                        (String) argument);
                break;
            }

            case 2: {
                MediaNotificationManager.f(
                        (MediaNotificationManager) owner,
                        (MediaController) controller,
                        (String) argument,
                        (Bundle) payload);
                break;
            }

            default: {
                MediaSessionStub.e0(
                        (MediaSessionStub) owner,
                        (MediaSession.ControllerInfo) controller,
                        (MediaSessionImpl) payload,
                        (IMediaController) argument);
            }
        }
    }
}
