/*
 * Holds one volume value and applies it on two paths. As a Consumer it passes the value with a
 * PlayerWrapper to MediaSessionStub.d0, and as a ListenerSet event it passes it to
 * MediaControllerImplBase.f1 for each listener notified.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class y_2 implements ListenerSet.Event, Consumer {
    public final float volume;

    public y_2(float volume) {
        this.volume = volume;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        float volume = this.volume;
        MediaSessionStub.d0(volume, (PlayerWrapper) player);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        float volume = this.volume;
        MediaControllerImplBase.f1(volume, (Player.Listener) listener);
    }
}
