/*
 * Listener event that hands a PlayerInfo and an Integer to each Player.Listener, forwarding them
 * to MediaControllerImplBase.P when tag is 0 and to MediaControllerImplBase.d for any other tag.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class o0_2 implements ListenerSet.Event {
    public final int tag;
    /**
     * Boxed, so it may be null; it is passed on here without being unboxed.
     */
    public final Integer num;
    public final PlayerInfo playerInfo;

    public o0_2(PlayerInfo playerInfo, Integer num, int tag) {
        this.tag = tag;
        this.playerInfo = playerInfo;
        this.num = num;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object rawListener) {
        int tag = this.tag;
        PlayerInfo playerInfo = this.playerInfo;
        Integer num = this.num;
        // Every listener in the set must be a Player.Listener, or this cast throws
        // ClassCastException.
        Player.Listener listener = (Player.Listener) rawListener;
        switch (tag) {
            case 0:
                MediaControllerImplBase.P(playerInfo, num, listener);
                return;
            default:
                MediaControllerImplBase.d(playerInfo, num, listener);
                return;
        }
    }
}
