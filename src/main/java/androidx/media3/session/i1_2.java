package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * d is passed unchanged to every target. For remote tasks, b picks w0 on 0, T0 on 1 and K
 * otherwise. invoke ignores b and always calls G.
 */
public final class i1_2
        implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final int d;
    public final MediaControllerImplBase c;
    public final int b;

    public i1_2(MediaControllerImplBase server, int playerIndex, int kind) {
        this.b = kind;
        this.c = server;
        this.d = playerIndex;

    }

    @Override
    public final void run(IMediaSession controller, int seq) {
        switch (this.b) {
            case 0:
                MediaControllerImplBase.w0((MediaControllerImplBase) this.c, d, controller, seq);
                break;
            case 1:
                MediaControllerImplBase.T0((MediaControllerImplBase) this.c, d, controller, seq);
                break;
            default:
                MediaControllerImplBase.K((MediaControllerImplBase) this.c, d, controller, seq);
                break;
        }
    }

    @Override
    public final void invoke(Object arg) {

        MediaControllerImplBase.G((MediaControllerImplBase) c, d, (Player.Listener) arg);
    }
}
