// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import androidx.media3.common.util.ConditionVariable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Media3's MediaSessionServiceLegacyStub extends MediaBrowserServiceCompat; this one extends
 * nothing, and its method does nothing.
 */
class MediaSessionServiceLegacyStub {
    static void a(MediaSessionServiceLegacyStub mediaSessionServiceLegacyStub, AtomicReference atomicReference, MediaSession.ControllerInfo controllerInfo, ConditionVariable conditionVariable) {}
}
