/*
 * Carries a flag and an int to MediaSessionImpl.PlayerListener.q for each controller callback;
 * run() passes them as index then flag, followed by the callback and sequence number.
 */
package androidx.media3.session;

public final class j3_2 implements MediaSessionImpl.RemoteControllerTask {
    public final boolean flag;
    public final int index;

    public j3_2(boolean flag, int index) {
        this.flag = flag;
        this.index = index;
    }

    @Override  // androidx.media3.session.MediaSessionImpl$RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        boolean flag = this.flag;
        MediaSessionImpl.PlayerListener.q(this.index, flag, controllerCb, seq);
    }
}
