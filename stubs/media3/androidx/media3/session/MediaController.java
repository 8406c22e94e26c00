// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

public class MediaController {
    /**
     * Empty in this stub, unlike Media3, where release disconnects the controller from its
     * session.
     */
    public final void release() {}
    static void a(MediaController.Listener listener, MediaController mediaController) {}
    public static final class Builder {
        static void a(MediaControllerHolder mediaControllerHolder, MediaController mediaController) {}
    }
    public interface Listener {}
}
