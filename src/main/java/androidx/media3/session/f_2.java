package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * mode is stored but never changes the path. Every command is posted to the Handler.
 */
public final class f_2 implements Executor {
    public final Handler k;
    public final int j;

    public f_2(int mode, Handler _h) {
        this.j = mode;
        this.k = _h;

    }

    @Override
    public final void execute(Runnable cmd) {
        switch (this.j) {
            default:
                // Posting runs the command later on the Handler's thread, never inline in the
                // caller.
                k.post(cmd);
                break;
        }
    }
}
