// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.content.Intent;

/**
 * Unlike Media3's MediaSessionService, which extends Android's Service and declares the abstract
 * onGetSession, this class extends nothing, declares no abstract method, and its methods do
 * nothing.
 */
public abstract class MediaSessionService {
    static void a(MediaSessionService mediaSessionService) {}
    static void b(MediaSessionImpl mediaSessionImpl, Intent intent) {}
    static void c(MediaNotificationManager mediaNotificationManager, MediaSession mediaSession) {}
    static void d(MediaSessionService mediaSessionService, MediaNotificationManager mediaNotificationManager, MediaSession mediaSession) {}
    public interface Listener {}
}
