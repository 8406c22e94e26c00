/*
 * Releases the stored MediaController when run, so the release can be handed to a thread or
 * executor as a Runnable.
 */
package androidx.media3.session;

public final class m1_2 implements Runnable {
    public final int type;
    public final MediaController controller;

    public m1_2(MediaController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.release();
    }
}
