// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
// The anonymous class MediaBrowserImplLegacy$2, which the residue names, with the lambda bodies k_2 and l_2 call.
package androidx.media3.session;

import java.util.List;

class MediaBrowserImplLegacy$2 {
    static void a(MediaBrowserImplLegacy$2 mediaBrowserImplLegacy$2, String str, List list, MediaBrowser.Listener listener) {}
    static void b(MediaBrowserImplLegacy$2 mediaBrowserImplLegacy$2, String str, MediaBrowser.Listener listener) {}
}
