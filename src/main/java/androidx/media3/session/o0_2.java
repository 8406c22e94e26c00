package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Deferred Player.Listener event built from a PlayerInfo and an Integer; tag 0 calls P and any
 * other tag calls d.
 */
public final class o0_2 implements ListenerSet.Event {
    public final int b;
    public final Integer d;
    public final PlayerInfo c;

    public o0_2(PlayerInfo playerInfo, Integer num, int i) {
        this.b = i;
        this.c = playerInfo;
        this.d = num;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.b;
        PlayerInfo playerInfo = this.c;
        Integer num = this.d;
        // Only Player.Listener instances may sit in the ListenerSet that runs this event, or this
        // cast fails.
        Player.Listener listener = (Player.Listener) obj;
        switch (i) {
            case 0:
                MediaControllerImplBase.P(playerInfo, num, listener);
                return;
            default:
                MediaControllerImplBase.d(playerInfo, num, listener);
                return;
        }
    }
}
