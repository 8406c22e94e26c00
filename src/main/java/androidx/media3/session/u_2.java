/*
 * Wraps one TrackSelectionParameters so the same value can be sent two ways. It reaches each
 * controller Player.Listener through MediaControllerImplBase.G0, and each remote controller
 * callback, with a sequence number, through MediaSessionImpl.PlayerListener.s.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;

public final class u_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final TrackSelectionParameters parameters;

    @Override
    public final void invoke(Object rawListener) {
        MediaControllerImplBase.G0(this.parameters, (Player.Listener) rawListener);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.s(this.parameters, controllerCb, seq);
    }

    public u_2(TrackSelectionParameters trackSelectionParameters) {
        this.parameters = trackSelectionParameters;
    }
}
