// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
// Bundleable and its Creator were dropped in Media3 1.4; the residue still implements Creator.
package androidx.media3.common;

import android.os.Bundle;

/**
 * Declares no toBundle(), unlike Media3's Bundleable, which requires it, so classes here that
 * implement it need not supply one.
 */
public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
