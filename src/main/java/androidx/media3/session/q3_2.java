/*
 * Legacy session task bound to a MediaSessionLegacyStub: run passes the stub and the calling
 * controller's info to one of four static MediaSessionLegacyStub methods, picked by tag.
 */
package androidx.media3.session;

public final class q3_2 implements MediaSessionLegacyStub.SessionTask {
    public final int tag;
    public final MediaSessionLegacyStub mediaSessionLegacyStub;

    public q3_2(MediaSessionLegacyStub mediaSessionLegacyStub, int tag) {
        this.tag = tag;
        this.mediaSessionLegacyStub = mediaSessionLegacyStub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int tag = this.tag;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.mediaSessionLegacyStub;
        // Tags 0, 1 and 2 map to c, v and r; any other tag, such as 3 or -1, runs i.
        switch (tag) {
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
