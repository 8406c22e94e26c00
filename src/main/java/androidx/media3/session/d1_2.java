package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * Both paths get the two ints in constructor order. invoke requires a Player.Listener argument and
 * accept requires a PlayerWrapper.
 */
public final class d1_2 implements ListenerSet.Event, Consumer {
    public final int b;
    public final int c;

    public d1_2(int first, int second) {
        this.b = first;
        this.c = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.c(this.b, this.c, (Player.Listener) obj);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSessionStub.Y0(this.b, this.c, (PlayerWrapper) obj);
    }
}
