package androidx.media3.session;

public final class j3_2 implements MediaSessionImpl.RemoteControllerTask {
    public final boolean b;
    public final int c;

    public j3_2(boolean flag, int index) {
        this.b = flag;
        this.c = index;
    }

    @Override  // androidx.media3.session.MediaSessionImpl$RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        boolean flag = this.b;
        // The target takes the index before the flag, the reverse of the constructor.
        MediaSessionImpl.PlayerListener.q(this.c, flag, controllerCb, seq);
    }
}
