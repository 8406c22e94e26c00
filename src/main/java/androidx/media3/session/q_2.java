/*
 * Holds a controller and an int index for two roles. As a ListenerSet event it passes both, with
 * each Player.Listener, to MediaControllerImplBase.y0. As a RemoteSessionTask it sends them, with
 * the session binder and the sequence number, to H0, J0 or b0, chosen by type.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class q_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final int type;
    public final int index;
    public final MediaControllerImplBase controller;

    /**
     * Parameter index is the value stored in index, while the last parameter is the tag; both are int, so
     * swapping them still compiles.
     */
    public q_2(MediaControllerImplBase mediaControllerImplBase, int index, int type) {
        this.type = type;
        this.controller = mediaControllerImplBase;
        this.index = index;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // The type field is not consulted here, so instances built for any type notify listeners
        // the same way.
        MediaControllerImplBase.y0(this.controller, this.index, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) {
        int type = this.type;
        int index = this.index;
        MediaControllerImplBase mediaControllerImplBase = this.controller;
        // Type 0 runs H0, type 1 runs J0, and any other type, such as 2 or -1, runs b0.
        switch (type) {
            case 0:
                MediaControllerImplBase.H0(mediaControllerImplBase, index, iMediaSession, seq);
                return;
            case 1:
                MediaControllerImplBase.J0(mediaControllerImplBase, index, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.b0(mediaControllerImplBase, index, iMediaSession, seq);
                return;
        }
    }
}
