package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * d is passed unchanged to every target. For remote tasks, b picks V0 on 0 and z0 otherwise;
 * invoke ignores b and always calls o0.
 */
public final class h1_2
        implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final MediaControllerImplBase c;
    public final boolean d;
    public final int b;

    public h1_2(MediaControllerImplBase server, boolean _enabled, int kind) {
        this.b = kind;
        this.c = server;
        this.d = _enabled;

    }


    @Override
    public final void run(IMediaSession controller, int seq) {
        switch (this.b) {
            case 0:
                MediaControllerImplBase.V0((MediaControllerImplBase) this.c, this.d, controller, seq);
                break;
            default:
                MediaControllerImplBase.z0((MediaControllerImplBase) this.c, this.d, controller, seq);
                break;
        }
    }

    @Override
    public final void invoke(Object arg) {

        MediaControllerImplBase.o0((MediaControllerImplBase) c, d, (Player.Listener) arg);
    }
}
