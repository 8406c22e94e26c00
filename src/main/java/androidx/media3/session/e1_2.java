package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class e1_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int index;
    public final boolean flag;

    /**
     * The flag comes first in the argument list but is stored after index. The index matters only to
     * accept, because invoke and run use the flag alone.
     */
    public e1_2(boolean flag, int index) {
        this.index = index;
        this.flag = flag;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplBase.p0(this.flag, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.k(this.flag, controllerCb, seq);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        int index = this.index;
        boolean flag = this.flag;
        PlayerWrapper playerWrapper = (PlayerWrapper) player;
        // Only index 2 goes to h0. Every other value goes to A0.
        switch (index) {
            case 2:
                MediaSessionStub.h0(flag, playerWrapper);
                return;
            default:
                MediaSessionStub.A0(flag, playerWrapper);
                return;
        }
    }
}
