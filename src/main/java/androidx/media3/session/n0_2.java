package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Captures one PlayerInfo for delivery to a Player.Listener.
 */
public final class n0_2 implements ListenerSet.Event {
    // Selects which call invoke() forwards to.
    public final int b;
    public final PlayerInfo c;

    public n0_2(PlayerInfo playerInfo, int type) {
        this.b = type;
        this.c = playerInfo;
    }

    @Override  // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object object) {
        PlayerInfo playerInfo = this.c;
        Player.Listener listener = (Player.Listener)object;
        // Types 0 to 5 map to fixed targets. 6 and every other value, including negative ones, go
        // to the default call.
        switch(this.b) {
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
