/*
 * Executor whose mode decides how a runnable reaches the stored Handler. Mode 0 hands both to
 * MediaNotificationManager.d, and any other mode posts the runnable directly.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class u2_2 implements Executor {
    /**
     * Fixed at construction; only 0 has its own branch.
     */
    public final int mode;
    public final Handler handler;

    @Override
    public final void execute(Runnable runnable) {
        int mode = this.mode;
        Handler handler = this.handler;
        switch (mode) {
            case 0:
                MediaNotificationManager.d(handler, runnable);
                break;
            default:
                handler.post(runnable);
                break;
        }
    }

    public u2_2(int mode, Handler handler) {
        this.mode = mode;
        this.handler = handler;
    }
}
