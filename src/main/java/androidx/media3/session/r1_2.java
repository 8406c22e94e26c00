package androidx.media3.session;

import androidx.media3.common.util.Consumer;

/**
 * Consumer for MediaController.Listener instances; tag 0 calls d and any other tag calls i, each
 * with the legacy controller and its ControllerInfo.
 */
public final class r1_2 implements Consumer {
    public final int b;
    public final MediaControllerImplLegacy c;
    public final MediaControllerImplLegacy.ControllerInfo d;

    public r1_2(MediaControllerImplLegacy mediaControllerImplLegacy, MediaControllerImplLegacy.ControllerInfo controllerInfo, int i) {
        this.b = i;
        this.c = mediaControllerImplLegacy;
        this.d = controllerInfo;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int i = this.b;
        MediaControllerImplLegacy mediaControllerImplLegacy = this.c;
        MediaControllerImplLegacy.ControllerInfo controllerInfo = this.d;
        // Passing anything other than a MediaController.Listener throws ClassCastException.
        MediaController.Listener listener = (MediaController.Listener) obj;
        switch (i) {
            case 0:
                MediaControllerImplLegacy.d(mediaControllerImplLegacy, controllerInfo, listener);
                return;
            default:
                MediaControllerImplLegacy.i(mediaControllerImplLegacy, controllerInfo, listener);
                return;
        }
    }
}
