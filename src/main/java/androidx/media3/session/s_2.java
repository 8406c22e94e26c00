/*
 * Holds an int index and passes it on: as a ListenerSet event to MediaControllerImplBase.k with
 * each Player.Listener, and as a Consumer to MediaSessionStub.u0 with a PlayerWrapper.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class s_2 implements ListenerSet.Event, Consumer {
    public final int index;

    @Override
    public final void invoke(Object rawListener) {
        MediaControllerImplBase.k(this.index, (Player.Listener) rawListener);
    }

    public s_2(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object rawWrapper) {
        MediaSessionStub.u0(this.index, (PlayerWrapper) rawWrapper);
    }
}
