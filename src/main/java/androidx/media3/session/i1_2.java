package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * playerIndex is passed unchanged to every target. For remote tasks, kind picks w0 on 0, T0 on 1 and K
 * otherwise. invoke ignores kind and always calls G.
 */
public final class i1_2
        implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final int playerIndex;
    public final MediaControllerImplBase controller;
    public final int kind;

    public i1_2(MediaControllerImplBase controller, int playerIndex, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.playerIndex = playerIndex;

    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        switch (this.kind) {
            case 0:
                MediaControllerImplBase.w0(this.controller, playerIndex, iMediaSession, seq);
                break;
            case 1:
                MediaControllerImplBase.T0(this.controller, playerIndex, iMediaSession, seq);
                break;
            default:
                MediaControllerImplBase.K(this.controller, playerIndex, iMediaSession, seq);
                break;
        }
    }

    @Override
    public final void invoke(Object listener) {

        MediaControllerImplBase.G(controller, playerIndex, (Player.Listener) listener);
    }
}
