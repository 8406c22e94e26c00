/*
 * Adapts a Handler to the Executor interface. Each command is posted to the handler's queue, so it
 * runs later on the handler's thread and never inside execute itself.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class f_2 implements Executor {
    public final Handler handler;
    public final int mode;

    public f_2(int mode, Handler handler) {
        this.mode = mode;
        this.handler = handler;

    }

    @Override
    public final void execute(Runnable cmd) {
        switch (this.mode) {
            default:
                handler.post(cmd);
                break;
        }
    }
}
