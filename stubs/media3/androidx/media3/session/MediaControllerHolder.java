// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

final class MediaControllerHolder {
    static void a(MediaControllerHolder mediaControllerHolder, MediaController mediaController) {}
    static void b(MediaControllerHolder mediaControllerHolder, Runnable runnable) {}
}
