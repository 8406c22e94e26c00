package androidx.media3.session;

/**
 * Both tasks forward the same callback record. Only the session task returns the forwarded call's
 * result.
 */
public final class c3_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final com.google.common.collect.ImmutableList b;

    public c3_2(com.google.common.collect.ImmutableList record) {
        this.b = record;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.r0(this.b, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.r(this.b, controllerCb, i);
    }
}
