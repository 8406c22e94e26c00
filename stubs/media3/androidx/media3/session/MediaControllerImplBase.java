// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.view.Surface;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

/**
 * Each static method here has an empty body and does nothing, while Media3's class of this name
 * runs the code behind each member that the residue calls.
 */
class MediaControllerImplBase {
    /**
     * Does nothing in this stub, while Media3's controller passes the first-rendered-frame event
     * on to its player listeners.
     */
    public void onRenderedFirstFrame() {}
    static void A(PlayerInfo playerInfo, Player.Listener listener) {}
    static void B(PlayerInfo playerInfo, Player.Listener listener) {}
    static void C(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void D(MediaControllerImplBase mediaControllerImplBase, Surface surface, IMediaSession iSession, int seq) {}
    static void E(MediaControllerImplBase mediaControllerImplBase, float f, IMediaSession iSession, int seq) {}
    static void F(PlayerInfo playerInfo, Player.Listener listener) {}
    static void G(MediaControllerImplBase mediaControllerImplBase, int i, Player.Listener listener) {}
    static void H(MediaControllerImplBase mediaControllerImplBase, int i, MediaItem mediaItem, IMediaSession iSession, int seq) {}
    static void I(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void J(MediaControllerImplBase mediaControllerImplBase, int i, long l, IMediaSession iSession, int seq) {}
    static void K(MediaControllerImplBase mediaControllerImplBase, int i, IMediaSession iSession, int seq) {}
    static void L(PlayerInfo playerInfo, Player.Listener listener) {}
    static void M(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void N(MediaControllerImplBase mediaControllerImplBase, SessionCommands sessionCommands, MediaController.Listener listener) {}
    static void O(MediaControllerImplBase mediaControllerImplBase, SessionCommand sessionCommand, Bundle bundle, int i, MediaController.Listener listener) {}
    static void P(PlayerInfo playerInfo, Integer integer, Player.Listener listener) {}
    static void Q(PlaybackException playbackException, Player.Listener listener) {}
    static void R(MediaControllerImplBase mediaControllerImplBase, Player.Listener listener) {}
    static void S(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void T(MediaControllerImplBase mediaControllerImplBase, int i, Player.Listener listener) {}
    static void U(MediaMetadata mediaMetadata, Player.Listener listener) {}
    static void W(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void X(PlayerInfo playerInfo, Integer integer, Player.Listener listener) {}
    static void Z(MediaControllerImplBase mediaControllerImplBase, Player.Listener listener) {}
    static void a(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void b(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void c(int i, int i2, Player.Listener listener) {}
    static void d(PlayerInfo playerInfo, Integer integer, Player.Listener listener) {}
    static void e(PlayerInfo playerInfo, Player.Listener listener) {}
    static void f(PlaybackParameters playbackParameters, Player.Listener listener) {}
    static void g(PlaybackException playbackException, Player.Listener listener) {}
    static void h(MediaControllerImplBase mediaControllerImplBase, PendingIntent pendingIntent, MediaController.Listener listener) {}
    static void i(MediaControllerImplBase mediaControllerImplBase, MediaMetadata mediaMetadata, IMediaSession iSession, int seq) {}
    static void j(MediaControllerImplBase mediaControllerImplBase, int i, Player.Listener listener) {}
    static void k(int i, Player.Listener listener) {}
    static void l(MediaControllerImplBase mediaControllerImplBase, ListenableFuture listenableFuture, int i) {}
    static void m(PlayerInfo playerInfo, Player.Listener listener) {}
    static void n(Player.Listener listener) {}
    static void o(PlayerInfo playerInfo, Player.Listener listener) {}
    static void p(PlayerInfo playerInfo, Player.Listener listener) {}
    static void q(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void r(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void t(MediaControllerImplBase mediaControllerImplBase, Surface surface, IMediaSession iSession, int seq) {}
    static void u(MediaControllerImplBase mediaControllerImplBase, MediaItem mediaItem, IMediaSession iSession, int seq) {}
    static void v(PlayerInfo playerInfo, Player.Listener listener) {}
    static void w(PlayerInfo playerInfo, Player.Listener listener) {}
    static void x(MediaControllerImplBase mediaControllerImplBase, PlaybackParameters playbackParameters, IMediaSession iSession, int seq) {}
    static void y(MediaControllerImplBase mediaControllerImplBase, boolean z, int i, IMediaSession iSession, int seq) {}
    static void z(MediaControllerImplBase mediaControllerImplBase, List list, IMediaSession iSession, int seq) {}
    static void B0(MediaControllerImplBase mediaControllerImplBase, TrackSelectionParameters trackSelectionParameters, IMediaSession iSession, int seq) {}
    static void C0(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void D0(PlayerInfo playerInfo, Player.Listener listener) {}
    static void E0(PlayerInfo playerInfo, Player.Listener listener) {}
    static void F0(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void G0(TrackSelectionParameters trackSelectionParameters, Player.Listener listener) {}
    static void H0(MediaControllerImplBase mediaControllerImplBase, int i, IMediaSession iSession, int seq) {}
    static void I0(PlayerInfo playerInfo, Player.Listener listener) {}
    static void J0(MediaControllerImplBase mediaControllerImplBase, int i, IMediaSession iSession, int seq) {}
    static void K0(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void L0(MediaControllerImplBase mediaControllerImplBase, Rating rating, IMediaSession iSession, int seq) {}
    static void M0(MediaControllerImplBase mediaControllerImplBase, SessionCommand sessionCommand, Bundle bundle, IMediaSession iSession, int seq) {}
    static void N0(AudioAttributes audioAttributes, Player.Listener listener) {}
    static void O0(MediaControllerImplBase mediaControllerImplBase, Bundle bundle, MediaController.Listener listener) {}
    static void P0(MediaControllerImplBase mediaControllerImplBase, boolean z, Player.Listener listener) {}
    static void Q0(MediaControllerImplBase mediaControllerImplBase, int i, MediaItem mediaItem, IMediaSession iSession, int seq) {}
    static void R0(MediaControllerImplBase mediaControllerImplBase, boolean z, int i, MediaController.Listener listener) {}
    static void T0(MediaControllerImplBase mediaControllerImplBase, int i, IMediaSession iSession, int seq) {}
    static void U0(MediaItem mediaItem, Integer integer, Player.Listener listener) {}
    static void V0(MediaControllerImplBase mediaControllerImplBase, boolean z, IMediaSession iSession, int seq) {}
    static void W0(PlayerInfo playerInfo, Player.Listener listener) {}
    static void X0(PlayerInfo playerInfo, Player.Listener listener) {}
    static void Z0(MediaControllerImplBase mediaControllerImplBase, List list, IMediaSession iSession, int seq) {}
    static void a0(MediaControllerImplBase mediaControllerImplBase, MediaController.Listener listener) {}
    static void b0(MediaControllerImplBase mediaControllerImplBase, int i, IMediaSession iSession, int seq) {}
    static void b1(MediaControllerImplBase mediaControllerImplBase) {}
    static void c0(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void c1(MediaControllerImplBase mediaControllerImplBase, int i, Player.Listener listener) {}
    static void d0(MediaControllerImplBase mediaControllerImplBase, String str, Rating rating, IMediaSession iSession, int seq) {}
    static void e0(PlayerInfo playerInfo, Player.Listener listener) {}
    static void e1(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void f0(PlayerInfo playerInfo, Player.Listener listener) {}
    static void f1(float f, Player.Listener listener) {}
    static void g0(PlayerInfo playerInfo, Player.Listener listener) {}
    static void g1(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void h0(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void h1(MediaControllerImplBase mediaControllerImplBase, List list, int i, int i2, IMediaSession iSession, int seq) {}
    static void i0(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void j0(MediaControllerImplBase mediaControllerImplBase, boolean z, IMediaSession iSession, int seq) {}
    static void j1(PlayerInfo playerInfo, Player.Listener listener) {}
    static void k1(PlaybackParameters playbackParameters, Player.Listener listener) {}
    static void l0(MediaControllerImplBase mediaControllerImplBase, int i, int i2, IMediaSession iSession, int seq) {}
    static void m0(MediaControllerImplBase mediaControllerImplBase, MediaItem mediaItem, IMediaSession iSession, int seq) {}
    static void n0(PlayerInfo playerInfo, Player.Listener listener) {}
    static void o0(MediaControllerImplBase mediaControllerImplBase, boolean z, Player.Listener listener) {}
    static void p0(boolean z, Player.Listener listener) {}
    static void q0(MediaControllerImplBase mediaControllerImplBase, int i, Player.Listener listener) {}
    static void r0(MediaControllerImplBase mediaControllerImplBase, int i, List list, IMediaSession iSession, int seq) {}
    static void s0(PlayerInfo playerInfo, Player.Listener listener) {}
    static void t0(MediaControllerImplBase mediaControllerImplBase, List<MediaItem> list, boolean z, IMediaSession iSession, int seq) {}
    static void v0(MediaControllerImplBase mediaControllerImplBase, IMediaSession iSession, int seq) {}
    static void w0(MediaControllerImplBase mediaControllerImplBase, int i, IMediaSession iSession, int seq) {}
    static void x0(MediaControllerImplBase mediaControllerImplBase, Player.Listener listener, FlagSet flagSet) {}
    static void y0(MediaControllerImplBase mediaControllerImplBase, int i, Player.Listener listener) {}
    static void z0(MediaControllerImplBase mediaControllerImplBase, boolean z, IMediaSession iSession, int seq) {}
    interface RemoteSessionTask {
        void run(IMediaSession iSession, int seq) throws RemoteException;
    }
    static class SurfaceCallback {
        static void a(MediaControllerImplBase.SurfaceCallback surfaceCallback, IMediaSession iSession, int seq) {}
        static void b(MediaControllerImplBase.SurfaceCallback surfaceCallback, IMediaSession iSession, int seq) {}
        static void c(MediaControllerImplBase.SurfaceCallback surfaceCallback, IMediaSession iSession, int seq) {}
        static void d(MediaControllerImplBase.SurfaceCallback surfaceCallback, IMediaSession iSession, int seq) {}
    }
    static class FlushCommandQueueHandler {
        static boolean a(MediaControllerImplBase.FlushCommandQueueHandler flushCommandQueueHandler, Message message) { return false; }
    }
}
