package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class l3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int c;
    public final boolean b;

    public l3_2(int index, boolean flag) {
        this.c = index;
        this.b = flag;
    }

    /**
     * Stores the same fields as the other constructor with the arguments swapped, so either order
     * builds an equal task.
     */
    public l3_2(boolean flag, int index) {
        this.b = flag;
        this.c = index;
    }

    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object object) {
        int index = this.c;
        PlayerWrapper wrapper = (PlayerWrapper)object;
        // accept() passes the flag first, while run() passes the index first.
        MediaSessionStub.t0(this.b, index, wrapper);
    }

    @Override  // androidx.media3.session.MediaSessionImpl$RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.u(this.c, this.b, controllerCb, seq);
    }
}
