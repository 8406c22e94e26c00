package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Index 0 hands the runnable to the session. Any other index posts it to target, which must then be a
 * Handler.
 */
public final class d3_2 implements Executor {
    public final int index;
    public final Object target;

    public d3_2(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.index) {
            case 0:
                MediaSessionImpl.j((MediaSessionImpl) this.target, runnable);
                break;
            default:
                ((Handler) this.target).post(runnable);
                break;
        }
    }
}
