/*
 * Legacy-stub session task that needs no argument beyond the stub itself. When run with a
 * ControllerInfo, it calls MediaSessionLegacyStub.o for kind 0, z for kind 1 and y for any other
 * kind.
 */
package androidx.media3.session;

public final class v3_2 implements MediaSessionLegacyStub.SessionTask {
    public final int kind;
    public final MediaSessionLegacyStub owner;

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int kind = this.kind;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.owner;
        switch (kind) {
            case 0:
                MediaSessionLegacyStub.o(mediaSessionLegacyStub, controllerInfo);
                return;
            case 1:
                MediaSessionLegacyStub.z(mediaSessionLegacyStub, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.y(mediaSessionLegacyStub, controllerInfo);
                return;
        }
    }

    /**
     * Every kind other than 0 and 1 selects y, so an unintended value still runs a call.
     */
    public v3_2(MediaSessionLegacyStub mediaSessionLegacyStub, int kind) {
        this.kind = kind;
        this.owner = mediaSessionLegacyStub;
    }
}
