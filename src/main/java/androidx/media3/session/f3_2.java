/*
 * Stores a session and a controller so that one of three static MediaSessionImpl methods can run
 * later as a Runnable, with kind choosing the method.
 */
package androidx.media3.session;

public final class f3_2 implements Runnable {
    public final MediaSessionImpl session;
    public final MediaSession.ControllerInfo controllerInfo;
    public final int kind;

    public f3_2(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int kind) {
        this.kind = kind;
        this.session = session;
        this.controllerInfo = controllerInfo;
    }

    @Override
    public final void run() {
        // Kind 0 calls h and kind 1 calls k. All other values, negatives too, go to s, and nothing
        // checks the range.
        switch (this.kind) {
            case 0:
                MediaSessionImpl.h(session, controllerInfo);
                break;
            case 1:
                MediaSessionImpl.k(session, controllerInfo);
                break;
            default:
                MediaSessionImpl.s(session, controllerInfo);
                break;
        }
    }
}
