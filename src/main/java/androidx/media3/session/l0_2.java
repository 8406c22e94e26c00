/*
 * Lets ListenerSet deliver one PlayerInfo to each Player.Listener through one of eight
 * MediaControllerImplBase methods chosen by type. Each delivery passes the stored PlayerInfo first
 * and the listener second.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class l0_2 implements ListenerSet.Event {
    // Selects which call invoke() forwards to.
    public final int type;
    public final PlayerInfo playerInfo;

    public l0_2(PlayerInfo playerInfo, int type) {
        this.type = type;
        this.playerInfo = playerInfo;
    }

    @Override  // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object object) {
        PlayerInfo playerInfo = this.playerInfo;
        // The cast happens before the switch, so a listener of another type fails even in the
        // default branch.
        Player.Listener listener = (Player.Listener)object;
        // Cases 0 to 6 pick j1, v, w, F, e0, f0 and p in that order, and 7 or any value outside 0
        // to 6 falls to L.
        switch(this.type) {
            case 0: {
                MediaControllerImplBase.j1(playerInfo, listener);
                return;
            }
            case 1: {
                MediaControllerImplBase.v(playerInfo, listener);
                return;
            }
            case 2: {
                MediaControllerImplBase.w(playerInfo, listener);
                return;
            }
            case 3: {
                MediaControllerImplBase.F(playerInfo, listener);
                return;
            }
            case 4: {
                MediaControllerImplBase.e0(playerInfo, listener);
                return;
            }
            case 5: {
                MediaControllerImplBase.f0(playerInfo, listener);
                return;
            }
            case 6: {
                MediaControllerImplBase.p(playerInfo, listener);
                return;
            }
            default: {
                MediaControllerImplBase.L(playerInfo, listener);
            }
        }
    }
}
