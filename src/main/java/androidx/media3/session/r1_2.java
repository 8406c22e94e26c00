/*
 * Consumer that hands a legacy controller and its ControllerInfo, together with each
 * MediaController.Listener it receives, to MediaControllerImplLegacy.d for tag 0 or to
 * MediaControllerImplLegacy.i for any other tag.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class r1_2 implements Consumer {
    public final int tag;
    public final MediaControllerImplLegacy mediaControllerImplLegacy;
    /**
     * This is the ControllerInfo type nested in MediaControllerImplLegacy, not the
     * MediaSession.ControllerInfo that the session tasks receive.
     */
    public final MediaControllerImplLegacy.ControllerInfo controllerInfo;

    public r1_2(MediaControllerImplLegacy mediaControllerImplLegacy, MediaControllerImplLegacy.ControllerInfo controllerInfo, int tag) {
        this.tag = tag;
        this.mediaControllerImplLegacy = mediaControllerImplLegacy;
        this.controllerInfo = controllerInfo;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object rawListener) {
        int tag = this.tag;
        MediaControllerImplLegacy mediaControllerImplLegacy = this.mediaControllerImplLegacy;
        MediaControllerImplLegacy.ControllerInfo controllerInfo = this.controllerInfo;
        // The accepted object must be a MediaController.Listener; any other type throws
        // ClassCastException before either branch runs.
        MediaController.Listener listener = (MediaController.Listener) rawListener;
        switch (tag) {
            case 0:
                MediaControllerImplLegacy.d(mediaControllerImplLegacy, controllerInfo, listener);
                return;
            default:
                MediaControllerImplLegacy.i(mediaControllerImplLegacy, controllerInfo, listener);
                return;
        }
    }
}
