package androidx.media3.session;

public final class m1_2 implements Runnable {
    public final int j;
    public final MediaController k;

    public m1_2(MediaController controller, int type) {
        this.j = type;
        this.k = controller;
    }

    @Override
    public final void run() {
        // Releases the captured controller whatever the stored type.
        this.k.release();
    }
}
