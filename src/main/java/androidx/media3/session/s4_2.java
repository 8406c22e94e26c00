/*
 * Guava Supplier whose get returns the result of SimpleBitmapLoader.a.
 */
package androidx.media3.session;

import com.google.common.base.Supplier;

public final class s4_2 implements Supplier {
    @Override
    public final Object get() {
        return SimpleBitmapLoader.a();
    }
}
