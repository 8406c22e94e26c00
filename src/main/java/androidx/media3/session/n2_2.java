package androidx.media3.session;

import java.util.concurrent.Executor;

/**
 * Executor that hands every runnable to MediaLibrarySessionImpl.N for the held session; the int
 * given at construction does not change that route.
 */
public final class n2_2 implements Executor {
    public final int j;
    public final MediaLibrarySessionImpl k;

    public n2_2(MediaLibrarySessionImpl mediaLibrarySessionImpl, int i) {
        this.j = i;
        this.k = mediaLibrarySessionImpl;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.j;
        MediaLibrarySessionImpl mediaLibrarySessionImpl = this.k;
        MediaLibrarySessionImpl.N(mediaLibrarySessionImpl, runnable);
    }
}
