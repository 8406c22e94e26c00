package androidx.media3.session;

/**
 * Legacy-stub task chosen by tag: 0 calls c, 1 calls v, 2 calls r, and every other value calls i,
 * each with the stub and the controller.
 */
public final class q3_2 implements MediaSessionLegacyStub.SessionTask {
    public final int b;
    public final MediaSessionLegacyStub c;

    public q3_2(MediaSessionLegacyStub mediaSessionLegacyStub, int i) {
        this.b = i;
        this.c = mediaSessionLegacyStub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int i = this.b;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.c;
        switch (i) {
            case 0:
                MediaSessionLegacyStub.c(mediaSessionLegacyStub, controllerInfo);
                return;
            case 1:
                MediaSessionLegacyStub.v(mediaSessionLegacyStub, controllerInfo);
                return;
            case 2:
                MediaSessionLegacyStub.r(mediaSessionLegacyStub, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.i(mediaSessionLegacyStub, controllerInfo);
                return;
        }
    }
}
