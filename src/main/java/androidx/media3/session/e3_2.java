package androidx.media3.session;

/**
 * Calls one of three MediaSessionImpl static methods on the stored session and controller, picked
 * by kind.
 */
public final class e3_2 implements Runnable {
    public final MediaSessionImpl k;
    public final MediaSession.ControllerInfo l;
    public final int j;

    public e3_2(MediaSessionImpl _session, MediaSession.ControllerInfo _controllerInfo, int kind) {
        this.j = kind;
        this.k = _session;
        this.l = _controllerInfo;

    }

    @Override
    public final void run() {
        // Only 0 and 1 are tested; any other kind runs z.
        switch (this.j) {
            case 0:
                MediaSessionImpl.o(k, l);
                break;
            case 1:
                MediaSessionImpl.y(k, l);
                break;
            default:
                MediaSessionImpl.z(k, l);
                break;
        }
    }
}
