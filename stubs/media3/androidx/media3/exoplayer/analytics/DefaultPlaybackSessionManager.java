// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.exoplayer.analytics;

/**
 * Implements no PlaybackSessionManager here, unlike Media3's class of this name.
 */
public final class DefaultPlaybackSessionManager {
    public static String a() { return null; }
}
