/*
 * ListenerSet event that delivers one of four MediaControllerImplLegacy notifications to each
 * Player.Listener, passing the stored ControllerInfo. The type fixed at construction chooses which
 * one.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class u1_2 implements ListenerSet.Event {
    public final int type;
    public final MediaControllerImplLegacy.ControllerInfo controllerInfo;

    @Override
    public final void invoke(Object rawListener) {
        int type = this.type;
        MediaControllerImplLegacy.ControllerInfo controllerInfo = this.controllerInfo;
        Player.Listener listener = (Player.Listener) rawListener;
        // The type picks which listener notification is sent.
        switch (type) {
            case 0:
                MediaControllerImplLegacy.f(controllerInfo, listener);
                return;
            case 1:
                MediaControllerImplLegacy.k(controllerInfo, listener);
                return;
            case 2:
                MediaControllerImplLegacy.h(controllerInfo, listener);
                return;
            // Types 0, 1 and 2 go to f, k and h. Every other value ends up here on m.
            default:
                MediaControllerImplLegacy.m(controllerInfo, listener);
                return;
        }
    }

    /**
     * Takes controllerInfo before type, unlike the field order, so the two arguments must not be
     * swapped at call sites.
     */
    public u1_2(MediaControllerImplLegacy.ControllerInfo controllerInfo, int type) {
        this.type = type;
        this.controllerInfo = controllerInfo;
    }
}
