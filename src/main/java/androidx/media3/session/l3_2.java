/*
 * Holds an int and a flag for two paths. accept() hands them with a PlayerWrapper to
 * MediaSessionStub.t0 as flag then index, and run() hands them to PlayerListener.u as index then
 * flag.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class l3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int index;
    public final boolean flag;

    public l3_2(int index, boolean flag) {
        this.index = index;
        this.flag = flag;
    }

    /**
     * Both constructors set the same two fields, and only the parameter order differs.
     */
    public l3_2(boolean flag, int index) {
        this.flag = flag;
        this.index = index;
    }

    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object object) {
        int index = this.index;
        PlayerWrapper wrapper = (PlayerWrapper)object;
        MediaSessionStub.t0(this.flag, index, wrapper);
    }

    @Override  // androidx.media3.session.MediaSessionImpl$RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.u(this.index, this.flag, controllerCb, seq);
    }
}
