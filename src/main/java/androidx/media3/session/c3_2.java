package androidx.media3.session;

/**
 * Both tasks forward the same immutable list. Only the session task returns the forwarded call's
 * result.
 */
public final class c3_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final com.google.common.collect.ImmutableList immutableList;

    public c3_2(com.google.common.collect.ImmutableList immutableList) {
        this.immutableList = immutableList;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        return MediaSessionStub.r0(this.immutableList, mediaSessionImpl, controllerInfo, seq);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.r(this.immutableList, controllerCb, seq);
    }
}
