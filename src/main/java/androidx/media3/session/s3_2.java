package androidx.media3.session;

/**
 * Legacy-stub task: tag 0 calls x, tag 1 calls p, and any other tag calls f, each given the stub
 * and the ControllerInfo from run.
 */
public final class s3_2 implements MediaSessionLegacyStub.SessionTask {
    public final int b;
    public final MediaSessionLegacyStub c;

    public s3_2(MediaSessionLegacyStub mediaSessionLegacyStub, int i) {
        this.b = i;
        this.c = mediaSessionLegacyStub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        switch (this.b) {
            case 0:
                MediaSessionLegacyStub.x(this.c, controllerInfo);
                return;
            case 1:
                MediaSessionLegacyStub.p(this.c, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.f(this.c, controllerInfo);
                return;
        }
    }
}
