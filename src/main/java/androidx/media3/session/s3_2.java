/*
 * Legacy session task bound to a MediaSessionLegacyStub: run passes the stub and the caller's
 * ControllerInfo to x for tag 0, to p for tag 1 and to f for any other tag.
 */
package androidx.media3.session;

public final class s3_2 implements MediaSessionLegacyStub.SessionTask {
    public final int tag;
    public final MediaSessionLegacyStub mediaSessionLegacyStub;

    public s3_2(MediaSessionLegacyStub mediaSessionLegacyStub, int tag) {
        this.tag = tag;
        this.mediaSessionLegacyStub = mediaSessionLegacyStub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Only 0 and 1 are named, so tag 2 and every other unlisted value run f.
        switch (this.tag) {
            case 0:
                MediaSessionLegacyStub.x(this.mediaSessionLegacyStub, controllerInfo);
                return;
            case 1:
                MediaSessionLegacyStub.p(this.mediaSessionLegacyStub, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.f(this.mediaSessionLegacyStub, controllerInfo);
                return;
        }
    }
}
