// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.os.Bundle;
import androidx.media3.common.Bundleable;

public final class SessionResult implements Bundleable {
    public static final int RESULT_ERROR_NOT_SUPPORTED = -6;
    /**
     * This constructor ignores resultCode, unlike Media3's, which keeps it in the public
     * resultCode field.
     */
    public SessionResult(int resultCode) {}
    static SessionResult a(Bundle bundle) { return null; }
}
