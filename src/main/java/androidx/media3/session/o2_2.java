package androidx.media3.session;

import java.util.concurrent.Executor;

/**
 * Tags 0 and 1 both forward to MediaLibrarySessionImpl.N; any other tag treats k as a
 * MediaControllerHolder.
 */
public final class o2_2 implements Executor {
    public final int j;
    public final Object k;

    public o2_2(int i, Object obj) {
        this.j = i;
        this.k = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.j;
        // The runtime type of k must match the tag, otherwise the cast below throws
        // ClassCastException.
        Object obj = this.k;
        switch (i) {
            case 0:
                MediaLibrarySessionImpl.N((MediaLibrarySessionImpl) obj, runnable);
                return;
            case 1:
                MediaLibrarySessionImpl.N((MediaLibrarySessionImpl) obj, runnable);
                return;
            default:
                MediaControllerHolder.b((MediaControllerHolder) obj, runnable);
                return;
        }
    }
}
