/*
 * Defers one of two MediaSessionImpl static helpers as a Runnable: type 0 runs MediaSessionImpl.d
 * on the stored session, and any other value runs MediaSessionImpl.E.
 */
package androidx.media3.session;

public final class y2_2 implements Runnable {
    public final int type;
    public final MediaSessionImpl mediaSessionImpl;

    public y2_2(MediaSessionImpl mediaSessionImpl, int type) {
        this.type = type;
        this.mediaSessionImpl = mediaSessionImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MediaSessionImpl.d(this.mediaSessionImpl);
                return;
            default:
                MediaSessionImpl.E(this.mediaSessionImpl);
                return;
        }
    }
}
