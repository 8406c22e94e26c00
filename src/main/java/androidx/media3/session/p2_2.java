/*
 * Runnable bound to a MediaLibrarySessionImpl and a ListenableFuture; when run, it passes both to
 * MediaLibrarySessionImpl.O for tag 0 and to MediaLibrarySessionImpl.F for any other tag.
 */
package androidx.media3.session;

public final class p2_2 implements Runnable {
    public final int tag;
    public final com.google.common.util.concurrent.ListenableFuture future;
    public final MediaLibrarySessionImpl mediaLibrarySessionImpl;

    /**
     * The tag comes last here, after the session and the future, while the fields list it first;
     * it is the only primitive parameter, so putting it in the wrong position fails to compile.
     */
    public p2_2(MediaLibrarySessionImpl mediaLibrarySessionImpl, com.google.common.util.concurrent.ListenableFuture future, int tag) {
        this.tag = tag;
        this.mediaLibrarySessionImpl = mediaLibrarySessionImpl;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int tag = this.tag;
        com.google.common.util.concurrent.ListenableFuture future = this.future;
        MediaLibrarySessionImpl mediaLibrarySessionImpl = this.mediaLibrarySessionImpl;
        switch (tag) {
            case 0:
                MediaLibrarySessionImpl.O(mediaLibrarySessionImpl, future);
                return;
            default:
                MediaLibrarySessionImpl.F(mediaLibrarySessionImpl, future);
                return;
        }
    }
}
