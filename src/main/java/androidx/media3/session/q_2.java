package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class q_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final int b;
    public final int d;
    public final MediaControllerImplBase c;

    /**
     * Parameter i is the index stored in d, while the last parameter is the tag; both are int, so
     * swapping them still compiles.
     */
    public q_2(MediaControllerImplBase mediaControllerImplBase, int i, int type) {
        this.b = type;
        this.c = mediaControllerImplBase;
        this.d = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.y0(this.c, this.d, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        int type = this.b;
        int index = this.d;
        MediaControllerImplBase mediaControllerImplBase = this.c;
        // Tag 0 calls H0, tag 1 calls J0, and any other tag calls b0, all with the same index.
        switch (type) {
            case 0:
                MediaControllerImplBase.H0(mediaControllerImplBase, index, iMediaSession, i);
                return;
            case 1:
                MediaControllerImplBase.J0(mediaControllerImplBase, index, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.b0(mediaControllerImplBase, index, iMediaSession, i);
                return;
        }
    }
}
