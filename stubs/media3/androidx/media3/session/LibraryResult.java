// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.os.Bundle;
import androidx.media3.common.Bundleable;

public final class LibraryResult<V> implements Bundleable {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR_BAD_VALUE = -3;
    public static final int RESULT_ERROR_NOT_SUPPORTED = -6;
    /**
     * Writable here, unlike Media3's final fields; Media3's completion time and params are absent.
     */
    public int resultCode;
    public V value;
    /**
     * Returns null, unlike Media3, which returns a success result with no value.
     */
    public static LibraryResult<Void> ofVoid() { return null; }
    /**
     * Returns null and ignores errorCode, unlike Media3, which returns a result holding that code.
     */
    public static <V> LibraryResult<V> ofError(int errorCode) { return null; }
    static LibraryResult<?> a(Bundle bundle) { return null; }
    static LibraryResult<?> b(Bundle bundle) { return null; }
    static LibraryResult<?> c(Bundle bundle) { return null; }
    static LibraryResult<?> d(Bundle bundle) { return null; }
}
