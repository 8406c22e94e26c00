/*
 * Packs a deferred action into a Runnable. Its run method casts the single stored target by the
 * type code. Types 0 and 1 hand the target to a static helper of a controller class, and any other
 * code quits it as a HandlerThread.
 */
package androidx.media3.session;

import android.os.HandlerThread;

public final class y0_2 implements Runnable {
    // Selects the action: 0 and 1 notify a controller, anything else quits a handler thread
    public final int type;
    public final Object target;

    public y0_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MediaControllerImplBase.b1((MediaControllerImplBase) this.target);
                return;
            case 1:
                MediaControllerImplLegacy.x((MediaControllerImplLegacy) this.target);
                return;
            // Every code except 0 and 1 reaches this branch, so the target must then be a
            // HandlerThread or the cast throws ClassCastException.
            default:
                ((HandlerThread) this.target).quit();
                return;
        }
    }
}
