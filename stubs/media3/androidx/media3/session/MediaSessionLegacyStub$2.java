// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
// The anonymous class MediaSessionLegacyStub$2, which the residue names, with the lambda body z_2 calls.
package androidx.media3.session;

import java.util.List;

class MediaSessionLegacyStub$2 {
    static void a(MediaSessionLegacyStub$2 mediaSessionLegacyStub$2, int i, List list) {}
}
