package androidx.media3.session;

import android.os.Bundle;

/**
 * The three constructors differ only in argument order, and the order sets the kind. Mediaid first
 * gives 1; extras before mediaId gives 2; mediaId before extras gives 0. Swapping mediaId and
 * extras at a call site therefore changes which method runs.
 */
public final class i2_2 implements Runnable {
    public final int j;
    public final MediaLibraryServiceLegacyStub k;
    public final MediaSession.ControllerInfo m;
    public final androidx.media.MediaBrowserServiceCompat.Result n;
    public final Bundle o;
    public final String l;

    public i2_2(
            MediaLibraryServiceLegacyStub stub,
            MediaSession.ControllerInfo controllerInfo,
            androidx.media.MediaBrowserServiceCompat.Result callback,
            Bundle extras,
            String mediaId) {
        this.j = 2;

        this.k = stub;
        this.m = controllerInfo;
        this.n = callback;
        this.o = extras;
        this.l = mediaId;
    }

    public i2_2(
            MediaLibraryServiceLegacyStub stub,
            MediaSession.ControllerInfo controllerInfo,
            androidx.media.MediaBrowserServiceCompat.Result callback,
            String mediaId,
            Bundle extras) {
        this.j = 0;

        this.k = stub;
        this.m = controllerInfo;
        this.n = callback;
        this.l = mediaId;
        this.o = extras;
    }

    public i2_2(
            MediaLibraryServiceLegacyStub _stub,
            String _mediaId,
            MediaSession.ControllerInfo _controllerInfo,
            androidx.media.MediaBrowserServiceCompat.Result _callback,
            Bundle _extras) {

        this.j = 1;
        this.k = _stub;
        this.l = _mediaId;
        this.m = _controllerInfo;
        this.n = _callback;
        this.o = _extras;
    }

    @Override
    public final void run() {
        // All three targets get the same arguments in the same order: stub, controller, callback,
        // extras, mediaId.
        switch (j) {
            case 0: {
                MediaLibraryServiceLegacyStub.j(k, m, n, o, l);
                break;
            }

            case 1: {
                MediaLibraryServiceLegacyStub.l(k, m, n, o, l);
                break;
            }

            default: {
                MediaLibraryServiceLegacyStub.f(k, m, n, o, l);
            }
        }
    }
}
