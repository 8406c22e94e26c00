package androidx.media3.session;

import androidx.media3.common.util.Consumer;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The type of c depends on the constructor used. accept needs the ControllerInfo one and run needs
 * the PlayerWrapper one; calling the other method throws ClassCastException.
 */
public final class i3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int b;
    public final Object c;

    public i3_2(
            MediaSession.ControllerInfo _target,
            int playerIndex) {

        this.c = _target;
        this.b = playerIndex;
    }

    public i3_2(int playerIndex, PlayerWrapper _target) {

        this.b = playerIndex;
        this.c = _target;
    }

    @Override
    public final void accept(Object result) {
        // The Consumer's argument must be a ListenableFuture.
        MediaSessionStub.O0((MediaSession.ControllerInfo) c, b, (ListenableFuture) result);
    }

    @Override
    public final void run(MediaSession.ControllerCb cb, int seq) {
        PlayerWrapper player = (PlayerWrapper) c;
        MediaSessionImpl.PlayerListener.o(b, player, cb, seq);
    }
}
