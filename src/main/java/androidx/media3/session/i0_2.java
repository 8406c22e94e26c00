package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Holds only the controller. For remote tasks, kind picks i0, c0 or W for 0 to 2, and every other
 * value, negatives included, goes to r. invoke ignores kind and always calls R.
 */
public final class i0_2
        implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final MediaControllerImplBase controller;
    public final int kind;

    public i0_2(MediaControllerImplBase controller, int kind) {
        this.kind = kind;
        this.controller = controller;

    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        switch (this.kind) {
            case 0:
                MediaControllerImplBase.i0(this.controller, iMediaSession, seq);
                break;
            case 1:
                MediaControllerImplBase.c0(this.controller, iMediaSession, seq);
                break;
            case 2:
                MediaControllerImplBase.W(this.controller, iMediaSession, seq);
                break;
            default:
                MediaControllerImplBase.r(this.controller, iMediaSession, seq);
                break;
        }
    }

    @Override
    public final void invoke(Object listener) {

        MediaControllerImplBase.R(controller, (Player.Listener) listener);
    }
}
