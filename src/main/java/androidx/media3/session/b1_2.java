package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * invoke notifies a Player.Listener with these attributes, and run sends them to a controller
 * callback. invoke throws ClassCastException for a non-listener argument.
 */
public final class b1_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final AudioAttributes b;

    public b1_2(AudioAttributes audioAttributes) {
        this.b = audioAttributes;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.N0(this.b, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.i(this.b, controllerCb, i);
    }
}
