/*
 * Holds two ints and hands them on in stored order. The target is either a player-listener
 * notification through the controller, or a stub handler applied to a PlayerWrapper.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class d1_2 implements ListenerSet.Event, Consumer {
    public final int first;
    public final int second;

    public d1_2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplBase.c(this.first, this.second, (Player.Listener) listener);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        MediaSessionStub.Y0(this.first, this.second, (PlayerWrapper) player);
    }
}
