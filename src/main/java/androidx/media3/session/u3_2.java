/*
 * Legacy-stub session task that, once given a ControllerInfo, calls MediaSessionLegacyStub.a for
 * kind 0 or MediaSessionLegacyStub.u for any other kind. It passes the stored stub and int
 * argument along.
 */
package androidx.media3.session;

public final class u3_2 implements MediaSessionLegacyStub.SessionTask {
    public final int kind;
    public final MediaSessionLegacyStub owner;
    public final int argument;

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int kind = this.kind;
        int argument = this.argument;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.owner;
        switch (kind) {
            case 0:
                MediaSessionLegacyStub.a(mediaSessionLegacyStub, controllerInfo, argument);
                return;
            default:
                MediaSessionLegacyStub.u(mediaSessionLegacyStub, controllerInfo, argument);
                return;
        }
    }

    /**
     * Parameter order is stub, argument, then kind. Swapping the two ints changes which method
     * runs without any error.
     */
    public u3_2(MediaSessionLegacyStub mediaSessionLegacyStub, int argument, int kind) {
        this.kind = kind;
        this.owner = mediaSessionLegacyStub;
        this.argument = argument;
    }
}
