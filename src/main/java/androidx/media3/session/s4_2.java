package androidx.media3.session;

import x4.n_2;

/**
 * Each get() call goes straight to SimpleBitmapLoader.a(); this object holds no state.
 */
public final class s4_2 implements n_2 {
    @Override
    public final Object get() {
        return SimpleBitmapLoader.a();
    }
}
