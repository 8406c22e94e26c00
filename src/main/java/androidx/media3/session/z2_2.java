/*
 * Wraps one MediaSessionImpl for two task interfaces. The legacy-stub task asks the session to
 * handle a controller's play request, and the remote-controller task passes the session, callback
 * and sequence number to MediaSessionImpl.q.
 */
package androidx.media3.session;

public final class z2_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask {
    public final MediaSessionImpl mediaSessionImpl;

    public z2_2(MediaSessionImpl mediaSessionImpl) {
        this.mediaSessionImpl = mediaSessionImpl;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        this.mediaSessionImpl.handleMediaControllerPlayRequest(controllerInfo);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.q(this.mediaSessionImpl, controllerCb, seq);
    }
}
