package androidx.media3.session;

/**
 * Runs a follow-up for a library session and a future: tag 0 calls O and any other tag calls F.
 */
public final class p2_2 implements Runnable {
    public final int j;
    public final com.google.common.util.concurrent.ListenableFuture l;
    public final MediaLibrarySessionImpl k;

    /**
     * The session and the future pass to the chosen helper unchanged.
     */
    public p2_2(MediaLibrarySessionImpl mediaLibrarySessionImpl, com.google.common.util.concurrent.ListenableFuture future, int i) {
        this.j = i;
        this.k = mediaLibrarySessionImpl;
        this.l = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.j;
        com.google.common.util.concurrent.ListenableFuture future = this.l;
        MediaLibrarySessionImpl mediaLibrarySessionImpl = this.k;
        switch (i) {
            case 0:
                MediaLibrarySessionImpl.O(mediaLibrarySessionImpl, future);
                return;
            default:
                MediaLibrarySessionImpl.F(mediaLibrarySessionImpl, future);
                return;
        }
    }
}
