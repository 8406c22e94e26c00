package androidx.media3.session;

/**
 * Both tasks forward the same callback record. Only the session task returns the forwarded call's
 * result.
 */
public final class c3_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final y4.SessionCallbackRecord b;

    public c3_2(y4.SessionCallbackRecord record) {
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
