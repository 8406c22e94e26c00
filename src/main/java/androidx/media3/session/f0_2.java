/*
 * Defers either a release of a MediaController or a call to MediaSessionImpl.n as a Runnable, with
 * kind deciding how target is cast.
 */
package androidx.media3.session;

public final class f0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void run() {
        // Kinds 0 to 3 all release the controller in the same way. Any other value casts target to
        // MediaSessionImpl, so a controller passed with such a kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((MediaController) target).release();
                break;
            case 1:
                ((MediaController) target).release();
                break;
            case 2:
                ((MediaController) target).release();
                break;
            case 3:
                ((MediaController) target).release();
                break;
            default:
                MediaSessionImpl.n((MediaSessionImpl) target);
                break;
        }
    }
}
