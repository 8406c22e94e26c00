/*
 * Carries one PlaybackException to two kinds of recipient. As a ListenerSet event it notifies a
 * Player.Listener through MediaControllerImplBase.g for tag 0 or MediaControllerImplLegacy.l
 * otherwise. As a RemoteControllerTask it sends the exception to a controller through
 * PlayerListener.g.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class p0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final int tag;
    public final PlaybackException playbackException;

    public p0_2(int tag, PlaybackException playbackException) {
        this.tag = tag;
        this.playbackException = playbackException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object rawListener) {
        int tag = this.tag;
        PlaybackException playbackException = this.playbackException;
        Player.Listener listener = (Player.Listener) rawListener;
        switch (tag) {
            case 0:
                MediaControllerImplBase.g(playbackException, listener);
                return;
            default:
                MediaControllerImplLegacy.l(playbackException, listener);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.g(this.playbackException, controllerCb, seq);
    }
}
