// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

/**
 * Implements no MediaNotification.Provider here, unlike Media3's class.
 */
public class DefaultMediaNotificationProvider {
    static int a(MediaSession mediaSession) { return 0; }
    /**
     * Has no constructor taking a Context, no setters and no build(), unlike Media3's Builder.
     */
    public static final class Builder {
        static int a(MediaSession mediaSession) { return 0; }
        static int b(int i, MediaSession mediaSession) { return 0; }
    }
    public interface NotificationIdProvider {
        int getNotificationId(MediaSession mediaSession);
    }
}
