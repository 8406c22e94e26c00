// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Each static method has an empty body and does nothing, unlike the same-named members of Media3's
 * class.
 */
class MediaLibrarySessionImpl extends MediaSessionImpl {
    static void F(MediaLibrarySessionImpl mediaLibrarySessionImpl, ListenableFuture listenableFuture) {}
    static void G(MediaLibrarySessionImpl mediaLibrarySessionImpl, ListenableFuture listenableFuture, int i) {}
    static void H(MediaLibrarySessionImpl mediaLibrarySessionImpl, MediaSession.ControllerInfo controllerInfo, String str) {}
    static void I(MediaLibrarySessionImpl mediaLibrarySessionImpl, String str, int i, MediaLibraryService.LibraryParams libraryParams, MediaSession.ControllerCb controllerCb, int seq) {}
    static void J(MediaLibrarySessionImpl mediaLibrarySessionImpl, ListenableFuture listenableFuture, MediaSession.ControllerInfo controllerInfo, String str) {}
    static void K(String str, int i, MediaLibraryService.LibraryParams libraryParams, MediaSession.ControllerCb controllerCb, int seq) {}
    static void L(MediaLibrarySessionImpl mediaLibrarySessionImpl, ListenableFuture listenableFuture, int i) {}
    static void M(MediaLibrarySessionImpl mediaLibrarySessionImpl, ListenableFuture listenableFuture) {}
    static void N(MediaLibrarySessionImpl mediaLibrarySessionImpl, Runnable runnable) {}
    static void O(MediaLibrarySessionImpl mediaLibrarySessionImpl, ListenableFuture listenableFuture) {}
}
