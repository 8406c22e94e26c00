/*
 * Packages a legacy browser request (stub, controller, result callback, extras and media id) as a
 * Runnable that calls one of three static MediaLibraryServiceLegacyStub methods. The three
 * constructors differ only in parameter order, and each order fixes kind, so the constructor
 * chosen decides the target.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class i2_2 implements Runnable {
    public final int kind;
    public final MediaLibraryServiceLegacyStub stub;
    public final MediaSession.ControllerInfo controllerInfo;
    public final androidx.media.MediaBrowserServiceCompat.Result callback;
    public final Bundle extras;
    public final String mediaId;

    public i2_2(
            MediaLibraryServiceLegacyStub stub,
            MediaSession.ControllerInfo controllerInfo,
            androidx.media.MediaBrowserServiceCompat.Result callback,
            Bundle extras,
            String mediaId) {
        // Extras before media id gives kind 2, which run sends to f through the default branch.
        this.kind = 2;

        this.stub = stub;
        this.controllerInfo = controllerInfo;
        this.callback = callback;
        this.extras = extras;
        this.mediaId = mediaId;
    }

    public i2_2(
            MediaLibraryServiceLegacyStub stub,
            MediaSession.ControllerInfo controllerInfo,
            androidx.media.MediaBrowserServiceCompat.Result callback,
            String mediaId,
            Bundle extras) {
        // Media id before extras gives kind 0, which run sends to j.
        this.kind = 0;

        this.stub = stub;
        this.controllerInfo = controllerInfo;
        this.callback = callback;
        this.mediaId = mediaId;
        this.extras = extras;
    }

    public i2_2(
            MediaLibraryServiceLegacyStub stub,
            String mediaId,
            MediaSession.ControllerInfo controllerInfo,
            androidx.media.MediaBrowserServiceCompat.Result callback,
            Bundle extras) {

        // Media id in second place, before the controller, gives kind 1, which run sends to l.
        this.kind = 1;
        this.stub = stub;
        this.mediaId = mediaId;
        this.controllerInfo = controllerInfo;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Every branch passes the same five fields in the same order, so only the called
                // method differs by kind.
                MediaLibraryServiceLegacyStub.j(stub, controllerInfo, callback, extras, mediaId);
                break;
            }

            case 1: {
                MediaLibraryServiceLegacyStub.l(stub, controllerInfo, callback, extras, mediaId);
                break;
            }

            default: {
                MediaLibraryServiceLegacyStub.f(stub, controllerInfo, callback, extras, mediaId);
            }
        }
    }
}
