// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

/**
 * Extends nothing here, unlike Media3's MediaBrowser, which extends MediaController.
 */
public final class MediaBrowser {
    static void b(Consumer consumer, MediaBrowser.Listener listener) {}
    public static final class Builder {
        static void a(MediaControllerHolder mediaControllerHolder, MediaBrowser mediaBrowser) {}
    }
    /**
     * Empty here, unlike Media3's Listener, which extends MediaController.Listener and adds
     * onChildrenChanged.
     */
    public interface Listener {}
}
