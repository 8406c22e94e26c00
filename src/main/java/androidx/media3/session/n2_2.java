/*
 * Adapts a MediaLibrarySessionImpl into an Executor: every submitted Runnable is passed, together
 * with the stored session, to the static MediaLibrarySessionImpl.N.
 */
package androidx.media3.session;

import java.util.concurrent.Executor;

public final class n2_2 implements Executor {
    /**
     * Stored but never read by execute, so every index value gives the same behaviour.
     */
    public final int index;
    public final MediaLibrarySessionImpl mediaLibrarySessionImpl;

    public n2_2(MediaLibrarySessionImpl mediaLibrarySessionImpl, int index) {
        this.index = index;
        this.mediaLibrarySessionImpl = mediaLibrarySessionImpl;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        MediaLibrarySessionImpl mediaLibrarySessionImpl = this.mediaLibrarySessionImpl;
        MediaLibrarySessionImpl.N(mediaLibrarySessionImpl, runnable);
    }
}
