/*
 * Lets ListenerSet deliver one stored PlayerInfo to each Player.Listener through one of seven
 * MediaControllerImplBase methods chosen by type. Every call takes the PlayerInfo first and the
 * listener second.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class n0_2 implements ListenerSet.Event {
    // Selects which call invoke() forwards to.
    public final int type;
    public final PlayerInfo playerInfo;

    public n0_2(PlayerInfo playerInfo, int type) {
        this.type = type;
        this.playerInfo = playerInfo;
    }

    @Override  // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object object) {
        PlayerInfo playerInfo = this.playerInfo;
        Player.Listener listener = (Player.Listener)object;
        // Cases 0 to 5 choose D0, W0, I0, o, s0 and A in order, and 6 or any other value, negative
        // ones included, falls to n0. The listener cast comes before the switch, so a wrong
        // listener type fails in every branch.
        switch(this.type) {
            case 0: {
                MediaControllerImplBase.D0(playerInfo, listener);
                return;
            }
            case 1: {
                MediaControllerImplBase.W0(playerInfo, listener);
                return;
            }
            case 2: {
                MediaControllerImplBase.I0(playerInfo, listener);
                return;
            }
            case 3: {
                MediaControllerImplBase.o(playerInfo, listener);
                return;
            }
            case 4: {
                MediaControllerImplBase.s0(playerInfo, listener);
                return;
            }
            case 5: {
                MediaControllerImplBase.A(playerInfo, listener);
                return;
            }
            default: {
                MediaControllerImplBase.n0(playerInfo, listener);
            }
        }
    }
}
