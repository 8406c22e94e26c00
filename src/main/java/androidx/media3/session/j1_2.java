/*
 * Packs a controller and an int so that ListenerSet can invoke one of four MediaControllerImplBase
 * calls on each Player.Listener in turn.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class j1_2 implements ListenerSet.Event {
    // Selects which call invoke() forwards to.
    public final int type;
    public final MediaControllerImplBase controller;
    public final int index;

    public j1_2(MediaControllerImplBase controller, int index, int type) {
        this.type = type;
        this.controller = controller;
        this.index = index;
    }

    @Override  // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object object) {
        MediaControllerImplBase controller = this.controller;
        int index = this.index;
        Player.Listener listener = (Player.Listener)object;
        // Types 0, 1 and 2 pick c1, T and j, and 3 or any other value falls to q0. Every call gets
        // the same controller and index, and the listener is cast to Player.Listener first, so a
        // listener of another kind throws ClassCastException.
        switch(this.type) {
            case 0: {
                MediaControllerImplBase.c1(controller, index, listener);
                return;
            }
            case 1: {
                MediaControllerImplBase.T(controller, index, listener);
                return;
            }
            case 2: {
                MediaControllerImplBase.j(controller, index, listener);
                return;
            }
            default: {
                MediaControllerImplBase.q0(controller, index, listener);
            }
        }
    }
}
