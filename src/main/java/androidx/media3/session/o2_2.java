package androidx.media3.session;

import java.util.concurrent.Executor;

/**
 * Tags 0 and 1 both forward to MediaLibrarySessionImpl.N; any other tag treats target as a
 * MediaControllerHolder.
 */
public final class o2_2 implements Executor {
    public final int tag;
    public final Object target;

    public o2_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int tag = this.tag;
        // The runtime type of target must match the tag, otherwise the cast below throws
        // ClassCastException.
        Object target = this.target;
        switch (tag) {
            case 0:
                MediaLibrarySessionImpl.N((MediaLibrarySessionImpl) target, runnable);
                return;
            case 1:
                MediaLibrarySessionImpl.N((MediaLibrarySessionImpl) target, runnable);
                return;
            default:
                MediaControllerHolder.b((MediaControllerHolder) target, runnable);
                return;
        }
    }
}
