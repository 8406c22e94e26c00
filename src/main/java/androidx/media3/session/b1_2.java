/*
 * Holds one AudioAttributes value and delivers it on two sides. As a ListenerSet event, it hands
 * the value to a player listener through the controller's handler. As a remote task, it passes the
 * value to a controller callback with a sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class b1_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final AudioAttributes audioAttributes;

    public b1_2(AudioAttributes audioAttributes) {
        this.audioAttributes = audioAttributes;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplBase.N0(this.audioAttributes, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.i(this.audioAttributes, controllerCb, seq);
    }
}
