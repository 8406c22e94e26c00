package androidx.media3.session;

public final class y2_2 implements Runnable {
    public final int j;
    public final MediaSessionImpl k;

    public y2_2(MediaSessionImpl mediaSessionImpl, int type) {
        this.j = type;
        this.k = mediaSessionImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.j) {
            case 0:
                MediaSessionImpl.d(this.k);
                return;
            // Only type 0 selects d, and every other value goes to E.
            default:
                MediaSessionImpl.E(this.k);
                return;
        }
    }
}
