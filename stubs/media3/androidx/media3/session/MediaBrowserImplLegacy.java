// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

class MediaBrowserImplLegacy {
    static class SubscribeCallback {
        static void a(MediaBrowserImplLegacy.SubscribeCallback subscribeCallback, String str, int i, MediaLibraryService.LibraryParams libraryParams, MediaBrowser.Listener listener) {}
    }
}
