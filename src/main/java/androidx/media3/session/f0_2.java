package androidx.media3.session;

/**
 * Kinds 0 to 3 all release the target as a MediaController. Any other kind treats it as a
 * MediaSessionImpl.
 */
public final class f0_2 implements Runnable {
    public final Object k;
    public final int j;

    public f0_2(int kind, Object _target) {
        this.j = kind;
        this.k = _target;

    }

    @Override
    public final void run() {
        // The target's class must match the kind, or the cast throws ClassCastException.
        switch (this.j) {
            case 0:
                ((MediaController) k).release();
                break;
            case 1:
                ((MediaController) k).release();
                break;
            case 2:
                ((MediaController) k).release();
                break;
            case 3:
                ((MediaController) k).release();
                break;
            default:
                MediaSessionImpl.n((MediaSessionImpl) k);
                break;
        }
    }
}
