/*
 * Lets ListenerSet pass one stored PlayerInfo to each Player.Listener through one of six
 * MediaControllerImplBase methods picked by type.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class m0_2 implements ListenerSet.Event {
    // Selects which call invoke() forwards to.
    public final int type;
    public final PlayerInfo playerInfo;

    public m0_2(PlayerInfo playerInfo, int type) {
        this.type = type;
        this.playerInfo = playerInfo;
    }

    @Override  // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object object) {
        PlayerInfo playerInfo = this.playerInfo;
        Player.Listener listener = (Player.Listener)object;
        // Cases 0 to 4 select X0, B, E0, e and m, and 5 or any other value goes to g0. The
        // listener is cast before the switch, so a listener of the wrong type throws in every
        // case, with the PlayerInfo always passed first.
        switch(this.type) {
            case 0: {
                MediaControllerImplBase.X0(playerInfo, listener);
                return;
            }
            case 1: {
                MediaControllerImplBase.B(playerInfo, listener);
                return;
            }
            case 2: {
                MediaControllerImplBase.E0(playerInfo, listener);
                return;
            }
            case 3: {
                MediaControllerImplBase.e(playerInfo, listener);
                return;
            }
            case 4: {
                MediaControllerImplBase.m(playerInfo, listener);
                return;
            }
            default: {
                MediaControllerImplBase.g0(playerInfo, listener);
            }
        }
    }
}
