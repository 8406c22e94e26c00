package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Holds a PlaybackException for two roles; as a ListenerSet event, tag 0 routes to
 * MediaControllerImplBase.g and other tags to MediaControllerImplLegacy.l.
 */
public final class p0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final int b;
    public final PlaybackException c;

    public p0_2(int i, PlaybackException playbackException) {
        this.b = i;
        this.c = playbackException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.b;
        PlaybackException playbackException = this.c;
        Player.Listener listener = (Player.Listener) obj;
        switch (i) {
            case 0:
                MediaControllerImplBase.g(playbackException, listener);
                return;
            default:
                MediaControllerImplLegacy.l(playbackException, listener);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // As a controller task the tag is not read; every instance calls PlayerListener.g.
        MediaSessionImpl.PlayerListener.g(this.c, controllerCb, i);
    }
}
