// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Each static method has an empty body and does nothing, unlike the same-named members of Media3's
 * class.
 */
class MediaSessionImpl {
    public void handleMediaControllerPlayRequest(MediaSession.ControllerInfo controller) {}
    static void B(Bundle bundle, MediaSession.ControllerCb controllerCb, int seq) {}
    static void C(SessionCommand sessionCommand, Bundle bundle, MediaSession.ControllerCb controllerCb, int seq) {}
    static void D(Bundle bundle, MediaSession.ControllerCb controllerCb, int seq) {}
    static void E(MediaSessionImpl mediaSessionImpl) {}
    static void a(PlayerWrapper playerWrapper, PlayerWrapper playerWrapper2, MediaSession.ControllerCb controllerCb, int seq) {}
    static void b(MediaSessionImpl mediaSessionImpl) {}
    static void c(PendingIntent pendingIntent, MediaSession.ControllerCb controllerCb, int seq) {}
    static void d(MediaSessionImpl mediaSessionImpl) {}
    static void e(MediaSession.ControllerInfo controllerInfo, MediaSessionImpl mediaSessionImpl, Runnable runnable) {}
    static void f(SessionCommands sessionCommands, Player.Commands commands, MediaSession.ControllerCb controllerCb, int seq) {}
    static void g(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo) {}
    static void h(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo) {}
    static void i(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo) {}
    static void j(MediaSessionImpl mediaSessionImpl, Runnable runnable) {}
    static void k(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo) {}
    static void l(Player.Commands commands, MediaSession.ControllerCb controllerCb, int seq) {}
    static void m(Bundle bundle, MediaSession.ControllerCb controllerCb, int seq) {}
    static void n(MediaSessionImpl mediaSessionImpl) {}
    static void o(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo) {}
    static void p(MediaSessionImpl mediaSessionImpl, PlayerWrapper playerWrapper) {}
    static void q(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerCb controllerCb, int seq) {}
    static void r(ImmutableList immutableList, MediaSession.ControllerCb controllerCb, int seq) {}
    static void s(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo) {}
    static void t(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo) {}
    static void u(ImmutableList immutableList, MediaSession.ControllerCb controllerCb, int seq) {}
    static void v(SessionCommand sessionCommand, Bundle bundle, MediaSession.ControllerCb controllerCb, int seq) {}
    static void w(MediaSessionImpl mediaSessionImpl, SettableFuture settableFuture) {}
    static void x(MediaSession.ControllerInfo controllerInfo, MediaSessionImpl mediaSessionImpl, Runnable runnable) {}
    static void y(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo) {}
    static void z(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo) {}
    interface RemoteControllerTask {
        void run(MediaSession.ControllerCb controller, int seq) throws RemoteException;
    }
    /**
     * Implements no interface here, unlike Media3's PlayerListener, which is a Player.Listener;
     * only the static methods that the residue calls are kept, each with an empty body.
     */
    static class PlayerListener {
        static void a(float f, MediaSession.ControllerCb controllerCb, int seq) {}
        static void b(int i, MediaSession.ControllerCb controllerCb, int seq) {}
        static void c(VideoSize videoSize, MediaSession.ControllerCb controllerCb, int seq) {}
        static void d(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i, MediaSession.ControllerCb controllerCb, int seq) {}
        static void e(Timeline timeline, int i, MediaSession.ControllerCb controllerCb, int seq) {}
        static void f(boolean z, MediaSession.ControllerCb controllerCb, int seq) {}
        static void g(PlaybackException playbackException, MediaSession.ControllerCb controllerCb, int seq) {}
        static void h(MediaMetadata mediaMetadata, MediaSession.ControllerCb controllerCb, int seq) {}
        static void i(AudioAttributes audioAttributes, MediaSession.ControllerCb controllerCb, int seq) {}
        static void k(boolean z, MediaSession.ControllerCb controllerCb, int seq) {}
        static void l(long l, MediaSession.ControllerCb controllerCb, int seq) {}
        static void m(PlaybackParameters playbackParameters, MediaSession.ControllerCb controllerCb, int seq) {}
        static void n(MediaItem mediaItem, int i, MediaSession.ControllerCb controllerCb, int seq) {}
        static void o(int i, PlayerWrapper playerWrapper, MediaSession.ControllerCb controllerCb, int seq) {}
        static void p(MediaMetadata mediaMetadata, MediaSession.ControllerCb controllerCb, int seq) {}
        static void q(int i, boolean z, MediaSession.ControllerCb controllerCb, int seq) {}
        static void r(int i, MediaSession.ControllerCb controllerCb, int seq) {}
        static void s(TrackSelectionParameters trackSelectionParameters, MediaSession.ControllerCb controllerCb, int seq) {}
        static void t(Tracks tracks, MediaSession.ControllerCb controllerCb, int seq) {}
        static void u(int i, boolean z, MediaSession.ControllerCb controllerCb, int seq) {}
        static void v(DeviceInfo deviceInfo, MediaSession.ControllerCb controllerCb, int seq) {}
        static void w(boolean z, MediaSession.ControllerCb controllerCb, int seq) {}
    }
}
