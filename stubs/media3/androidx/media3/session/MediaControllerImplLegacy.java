// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.media.session.MediaSessionCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each static method has an empty body and does nothing, unlike the same-named members of Media3's
 * class, which carry out the residue's calls.
 */
class MediaControllerImplLegacy {
    static void a(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void b(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void c(MediaControllerImplLegacy mediaControllerImplLegacy) {}
    static void d(MediaControllerImplLegacy mediaControllerImplLegacy, MediaControllerImplLegacy.ControllerInfo controllerInfo, MediaController.Listener listener) {}
    static void e(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void f(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void g(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void h(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void i(MediaControllerImplLegacy mediaControllerImplLegacy, MediaControllerImplLegacy.ControllerInfo controllerInfo, MediaController.Listener listener) {}
    static void j(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void k(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void l(PlaybackException playbackException, Player.Listener listener) {}
    static void m(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void n(MediaControllerImplLegacy mediaControllerImplLegacy, MediaControllerImplLegacy.ControllerInfo controllerInfo, MediaController.Listener listener) {}
    static void o(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void p(MediaControllerImplLegacy mediaControllerImplLegacy, Player.Listener listener, FlagSet flagSet) {}
    static void q(MediaControllerImplLegacy.ControllerInfo controllerInfo, Integer integer, Player.Listener listener) {}
    static void r(MediaControllerImplLegacy mediaControllerImplLegacy, Player.Listener listener) {}
    static void s(MediaControllerImplLegacy.ControllerInfo controllerInfo, MediaControllerImplLegacy.ControllerInfo controllerInfo2, Integer integer, Player.Listener listener) {}
    static void t(PlaybackException playbackException, Player.Listener listener) {}
    static void u(MediaControllerImplLegacy mediaControllerImplLegacy, AtomicInteger atomicInteger, List list, List list2, int i) {}
    static void v(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void w(MediaControllerImplLegacy.ControllerInfo controllerInfo, Player.Listener listener) {}
    static void x(MediaControllerImplLegacy mediaControllerImplLegacy) {}
    static void y(MediaControllerImplLegacy mediaControllerImplLegacy, MediaSessionCompat.Token token) {}
    /**
     * Holds nothing in this stub, unlike Media3's, which holds the controller's player info and
     * available commands.
     */
    static class ControllerInfo {}
    static final class ControllerCompatCallback {
        static boolean a(MediaControllerImplLegacy.ControllerCompatCallback controllerCompatCallback, Message message) { return false; }
        static void b(MediaControllerImplLegacy.ControllerCompatCallback controllerCompatCallback, Bundle bundle, MediaController.Listener listener) {}
        static void c(MediaControllerImplLegacy.ControllerCompatCallback controllerCompatCallback, String str, Bundle bundle, MediaController.Listener listener) {}
        static void d(MediaControllerImplLegacy.ControllerCompatCallback controllerCompatCallback, boolean z, MediaController.Listener listener) {}
    }
}
