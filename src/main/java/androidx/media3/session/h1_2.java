package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * enabled is passed unchanged to every target. For remote tasks, kind picks V0 on 0 and z0 otherwise;
 * invoke ignores kind and always calls o0.
 */
public final class h1_2
        implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final MediaControllerImplBase controller;
    public final boolean enabled;
    public final int kind;

    public h1_2(MediaControllerImplBase controller, boolean enabled, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.enabled = enabled;

    }


    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        switch (this.kind) {
            case 0:
                MediaControllerImplBase.V0(this.controller, this.enabled, iMediaSession, seq);
                break;
            default:
                MediaControllerImplBase.z0(this.controller, this.enabled, iMediaSession, seq);
                break;
        }
    }

    @Override
    public final void invoke(Object listener) {

        MediaControllerImplBase.o0(controller, enabled, (Player.Listener) listener);
    }
}
