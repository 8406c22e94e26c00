// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.media3.common.Player;
import java.util.List;

/**
 * Each static method has an empty body and does nothing, unlike the same-named members of Media3's
 * class.
 */
class MediaControllerStub {
    static void X(Bundle bundle, MediaControllerImplBase mediaControllerImplBase) {}
    static void Y(SessionPositionInfo sessionPositionInfo, MediaControllerImplBase mediaControllerImplBase) {}
    static void Z(MediaControllerImplBase mediaControllerImplBase) {}
    static void a0(SessionCommands sessionCommands, Player.Commands commands, MediaControllerImplBase mediaControllerImplBase) {}
    static void b0(String str, int i, Bundle bundle, MediaBrowserImplBase mediaBrowserImplBase) {}
    static void c0(PlayerInfo playerInfo, PlayerInfo.BundlingExclusions bundlingExclusions, MediaControllerImplBase mediaControllerImplBase) {}
    static void d0(int i, List list, MediaControllerImplBase mediaControllerImplBase) {}
    static void e0(String str, int i, Bundle bundle, MediaBrowserImplBase mediaBrowserImplBase) {}
    static void f0(Player.Commands commands, MediaControllerImplBase mediaControllerImplBase) {}
    static void g0(int i, SessionCommand sessionCommand, Bundle bundle, MediaControllerImplBase mediaControllerImplBase) {}
    static void h0(MediaControllerImplBase mediaControllerImplBase, MediaControllerStub.ControllerTask controllerTask) {}
    static void i0(int i, PendingIntent pendingIntent, MediaControllerImplBase mediaControllerImplBase) {}
    static void j0(ConnectionState connectionState, MediaControllerImplBase mediaControllerImplBase) {}
    interface ControllerTask<T extends MediaControllerImplBase> {
        void run(T controller);
    }
}
