// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.datasource;

import java.util.Map;

/**
 * Extends and implements nothing here, unlike Media3's class, which extends BaseDataSource and
 * implements HttpDataSource.
 */
public class DefaultHttpDataSource {
    static class NullFilteringHeadersMap {
        static boolean e(String str) { return false; }
        static boolean f(Map.Entry entry) { return false; }
    }
}
