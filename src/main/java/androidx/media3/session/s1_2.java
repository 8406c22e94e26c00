/*
 * Listener event that passes a legacy ControllerInfo and each Player.Listener to one of four
 * static MediaControllerImplLegacy methods, picked by tag.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class s1_2 implements ListenerSet.Event {
    public final int tag;
    public final MediaControllerImplLegacy.ControllerInfo controllerInfo;

    public s1_2(MediaControllerImplLegacy.ControllerInfo controllerInfo, int tag) {
        this.tag = tag;
        this.controllerInfo = controllerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object rawListener) {
        int tag = this.tag;
        MediaControllerImplLegacy.ControllerInfo controllerInfo = this.controllerInfo;
        // The cast runs before the switch, so a listener of the wrong type throws
        // ClassCastException whatever the tag.
        Player.Listener listener = (Player.Listener) rawListener;
        // Tag 0 calls v, 1 calls o, 2 calls e, and any other tag, such as 3 or 7, calls a.
        switch (tag) {
            case 0:
                MediaControllerImplLegacy.v(controllerInfo, listener);
                return;
            case 1:
                MediaControllerImplLegacy.o(controllerInfo, listener);
                return;
            case 2:
                MediaControllerImplLegacy.e(controllerInfo, listener);
                return;
            default:
                MediaControllerImplLegacy.a(controllerInfo, listener);
                return;
        }
    }
}
