/*
 * Binds a target and a float so either of two callers can run the same task later: the legacy stub
 * path supplies a ControllerInfo, and the controller path supplies an IMediaSession and a sequence
 * number.
 */
package androidx.media3.session;

public final class t0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    /**
     * Cast to MediaSessionLegacyStub or to MediaControllerImplBase depending on which run method
     * is called, so its runtime type must match that caller.
     */
    public final Object target;
    public final float value;

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.e((MediaSessionLegacyStub) this.target, this.value, controllerInfo);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.E((MediaControllerImplBase) this.target, this.value, iMediaSession, seq);
    }

    public t0_2(Object target, float value) {
        this.target = target;
        this.value = value;
    }
}
