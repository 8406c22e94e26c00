package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class e1_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int b;
    public final boolean c;

    /**
     * The flag comes first in the argument list but is stored in c. The index matters only to
     * accept, because invoke and run use the flag alone.
     */
    public e1_2(boolean flag, int index) {
        this.b = index;
        this.c = flag;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.p0(this.c, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.k(this.c, controllerCb, i);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int index = this.b;
        boolean flag = this.c;
        PlayerWrapper playerWrapper = (PlayerWrapper) obj;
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
