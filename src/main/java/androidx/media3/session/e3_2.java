/*
 * Wraps a session and a controller as a Runnable, so that one of three static MediaSessionImpl
 * methods can run later on whichever thread or executor receives it.
 */
package androidx.media3.session;

public final class e3_2 implements Runnable {
    public final MediaSessionImpl session;
    public final MediaSession.ControllerInfo controllerInfo;
    public final int kind;

    public e3_2(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int kind) {
        this.kind = kind;
        this.session = session;
        this.controllerInfo = controllerInfo;

    }

    @Override
    public final void run() {
        // Kind 0 calls o and kind 1 calls y. Every other value, negatives included, falls to z, so
        // the range of kind is never checked.
        switch (this.kind) {
            case 0:
                MediaSessionImpl.o(session, controllerInfo);
                break;
            case 1:
                MediaSessionImpl.y(session, controllerInfo);
                break;
            default:
                MediaSessionImpl.z(session, controllerInfo);
                break;
        }
    }
}
