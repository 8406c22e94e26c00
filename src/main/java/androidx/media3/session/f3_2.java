package androidx.media3.session;

/**
 * Calls MediaSessionImpl h, k or s with the stored session and controller; every kind other than 0
 * and 1 calls s.
 */
public final class f3_2 implements Runnable {
    public final MediaSessionImpl k;
    public final MediaSession.ControllerInfo l;
    public final int j;

    public f3_2(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int kind) {
        this.j = kind;
        this.k = session;
        this.l = controllerInfo;
    }

    @Override
    public final void run() {
        switch (this.j) {
            case 0:
                MediaSessionImpl.h(k, l);
                break;
            case 1:
                MediaSessionImpl.k(k, l);
                break;
            default:
                MediaSessionImpl.s(k, l);
                break;
        }
    }
}
