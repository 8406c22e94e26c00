// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes no type parameter, unlike Media3's ConnectedControllersManager, which is generic in the
 * key it keeps for each controller.
 */
final class ConnectedControllersManager {
    static void a(ConnectedControllersManager connectedControllersManager, AtomicBoolean atomicBoolean, ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord, AtomicBoolean atomicBoolean2) {}
    static void b(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo) {}
    static void c(ConnectedControllersManager connectedControllersManager, ConnectedControllersManager.AsyncCommand asyncCommand, AtomicBoolean atomicBoolean, ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord, AtomicBoolean atomicBoolean2) {}
    /**
     * Empty here, while Media3's record holds each controller's key, its available session and
     * player commands, and its queue of pending commands.
     */
    static final class ConnectedControllerRecord {}
    public interface AsyncCommand {
        ListenableFuture<Void> run();
    }
}
