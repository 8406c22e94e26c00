/*
 * Wraps PlaybackParameters for delivery to controller listeners and to remote controllers. As a
 * ListenerSet event, type 0 calls MediaControllerImplBase.k1 and any other type calls f, each with
 * a Player.Listener. As a remote-controller task it ignores type and calls
 * MediaSessionImpl.PlayerListener.m with the callback and sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class w_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    /**
     * Read only by invoke; run ignores it.
     */
    public final int type;
    public final PlaybackParameters parameters;

    @Override
    public final void invoke(Object rawListener) {
        int type = this.type;
        PlaybackParameters playbackParameters = this.parameters;
        Player.Listener listener = (Player.Listener) rawListener;
        switch (type) {
            case 0:
                MediaControllerImplBase.k1(playbackParameters, listener);
                return;
            default:
                MediaControllerImplBase.f(playbackParameters, listener);
                return;
        }
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.m(this.parameters, controllerCb, seq);
    }

    public w_2(int type, PlaybackParameters playbackParameters) {
        this.type = type;
        this.parameters = playbackParameters;
    }
}
