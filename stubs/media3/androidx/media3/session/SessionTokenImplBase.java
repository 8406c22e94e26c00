// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.os.Bundle;
import androidx.media3.common.Bundleable;

final class SessionTokenImplBase implements Bundleable {
    static SessionTokenImplBase a(Bundle bundle) { return null; }
}
