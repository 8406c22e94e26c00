package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Index 0 hands the runnable to the session. Any other index posts it to k, which must then be a
 * Handler.
 */
public final class d3_2 implements Executor {
    public final int j;
    public final Object k;

    public d3_2(int index, Object target) {
        this.j = index;
        this.k = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.j) {
            case 0:
                MediaSessionImpl.j((MediaSessionImpl) this.k, runnable);
                break;
            default:
                ((Handler) this.k).post(runnable);
                break;
        }
    }
}
