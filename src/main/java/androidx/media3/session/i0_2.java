package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Holds only the controller. For remote tasks, b picks i0, c0 or W for 0 to 2, and every other
 * value, negatives included, goes to r. invoke ignores b and always calls R.
 */
public final class i0_2
        implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final MediaControllerImplBase c;
    public final int b;

    public i0_2(MediaControllerImplBase controller, int kind) {
        this.b = kind;
        this.c = controller;

    }

    @Override
    public final void run(IMediaSession controller, int seq) {
        switch (this.b) {
            case 0:
                MediaControllerImplBase.i0((MediaControllerImplBase) this.c, controller, seq);
                break;
            case 1:
                MediaControllerImplBase.c0((MediaControllerImplBase) this.c, controller, seq);
                break;
            case 2:
                MediaControllerImplBase.W((MediaControllerImplBase) this.c, controller, seq);
                break;
            default:
                MediaControllerImplBase.r((MediaControllerImplBase) this.c, controller, seq);
                break;
        }
    }

    @Override
    public final void invoke(Object arg) {

        MediaControllerImplBase.R((MediaControllerImplBase) c, (Player.Listener) arg);
    }
}
