package androidx.media3.session;

import androidx.media3.common.util.Consumer;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The type of target depends on the constructor used. accept needs the ControllerInfo one and run needs
 * the PlayerWrapper one; calling the other method throws ClassCastException.
 */
public final class i3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int playerIndex;
    public final Object target;

    public i3_2(
            MediaSession.ControllerInfo target,
            int playerIndex) {

        this.target = target;
        this.playerIndex = playerIndex;
    }

    public i3_2(int playerIndex, PlayerWrapper target) {

        this.playerIndex = playerIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        // The Consumer's argument must be a ListenableFuture.
        MediaSessionStub.O0((MediaSession.ControllerInfo) target, playerIndex, (ListenableFuture) result);
    }

    @Override
    public final void run(MediaSession.ControllerCb cb, int seq) {
        PlayerWrapper player = (PlayerWrapper) target;
        MediaSessionImpl.PlayerListener.o(playerIndex, player, cb, seq);
    }
}
