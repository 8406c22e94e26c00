/*
 * Wraps a MediaControllerImplBase so one object can serve as a remote session task, a listener
 * event, an iteration-finished event and a controller listener consumer. Only run() depends on
 * type, while accept() and both invoke() overloads each call one fixed method whatever type is.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class k0_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, Consumer {
    // Selects which call run() forwards to.
    public final int type;
    /**
     * The controller is the first argument of every forwarded call.
     */
    public final MediaControllerImplBase controller;

    public k0_2(MediaControllerImplBase controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    /**
     * accept() expects a MediaController.Listener and invoke() a Player.Listener, and a listener
     * of the wrong kind throws ClassCastException.
     */
    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        MediaControllerImplBase.a0(this.controller, ((MediaController.Listener)listener));
    }

    @Override  // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object listener) {
        MediaControllerImplBase.Z(this.controller, ((Player.Listener)listener));
    }

    @Override  // androidx.media3.session.MediaControllerImplBase$RemoteSessionTask
    public final void run(IMediaSession session, int seq) {
        MediaControllerImplBase controller = this.controller;
        // Types 0, 1, 2 and 4 map to e1, q, F0 and I, while 3 and any unlisted value reach M in
        // the default branch.
        switch(this.type) {
            case 0: {
                MediaControllerImplBase.e1(controller, session, seq);
                return;
            }
            case 1: {
                MediaControllerImplBase.q(controller, session, seq);
                return;
            }
            case 2: {
                MediaControllerImplBase.F0(controller, session, seq);
                return;
            }
            case 4: {
                MediaControllerImplBase.I(controller, session, seq);
                return;
            }
            default: {
                MediaControllerImplBase.M(controller, session, seq);
            }
        }
    }

    @Override  // androidx.media3.common.util.ListenerSet$IterationFinishedEvent
    public final void invoke(Object listener, FlagSet flags) {
        // The flags from ListenerSet are passed through with the listener to x0.
        MediaControllerImplBase.x0(this.controller, ((Player.Listener)listener), flags);
    }
}
