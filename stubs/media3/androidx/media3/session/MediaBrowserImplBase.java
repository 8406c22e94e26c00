// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

/**
 * Implements no MediaBrowser.MediaBrowserImpl here, unlike Media3's class of this name, which
 * does.
 */
class MediaBrowserImplBase extends MediaControllerImplBase {
    static void l1(MediaBrowserImplBase mediaBrowserImplBase, String str, int i, MediaLibraryService.LibraryParams libraryParams, MediaBrowser.Listener listener) {}
    static void m1(MediaBrowserImplBase mediaBrowserImplBase, String str, int i, MediaLibraryService.LibraryParams libraryParams, MediaBrowser.Listener listener) {}
}
