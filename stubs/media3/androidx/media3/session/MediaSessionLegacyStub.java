// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import androidx.media.MediaSessionManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Rating;
import androidx.media3.common.Timeline;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike Media3's MediaSessionLegacyStub, which extends MediaSessionCompat.Callback to handle the
 * legacy session's callbacks, this class extends nothing, and every method here has an empty body.
 */
class MediaSessionLegacyStub {
    static void B(MediaSessionLegacyStub.SessionTask sessionTask, MediaSession.ControllerInfo controllerInfo) {}
    static void a(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo, int i) {}
    static void b(MediaSessionLegacyStub mediaSessionLegacyStub, PlayerWrapper playerWrapper) {}
    static void c(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo) {}
    static void d(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo, int i) {}
    static void e(MediaSessionLegacyStub mediaSessionLegacyStub, float f, MediaSession.ControllerInfo controllerInfo) {}
    static void f(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo) {}
    static void g(MediaSessionLegacyStub mediaSessionLegacyStub, MediaItem mediaItem, boolean z, MediaSession.ControllerInfo controllerInfo) {}
    static void i(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo) {}
    static void j(MediaSessionLegacyStub mediaSessionLegacyStub, long l, MediaSession.ControllerInfo controllerInfo) {}
    static void k(MediaSessionLegacyStub mediaSessionLegacyStub, int i, MediaSessionManager.RemoteUserInfo remoteUserInfo, MediaSessionLegacyStub.SessionTask sessionTask) {}
    static void l(MediaSessionLegacyStub mediaSessionLegacyStub, PlayerWrapper playerWrapper) {}
    static void m(MediaSessionLegacyStub mediaSessionLegacyStub, MediaDescriptionCompat mediaDescriptionCompat, int i, MediaSession.ControllerInfo controllerInfo) {}
    static void n(MediaSessionLegacyStub mediaSessionLegacyStub, SessionCommand sessionCommand, Bundle bundle, MediaSession.ControllerInfo controllerInfo) {}
    static void o(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo) {}
    static void p(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo) {}
    static void q(ListenableFuture listenableFuture, ResultReceiver resultReceiver) {}
    static void r(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo) {}
    static void s(MediaSessionLegacyStub mediaSessionLegacyStub, MediaDescriptionCompat mediaDescriptionCompat, MediaSession.ControllerInfo controllerInfo) {}
    static void t(MediaSessionLegacyStub mediaSessionLegacyStub, Rating rating, MediaSession.ControllerInfo controllerInfo) {}
    static void u(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo, int i) {}
    static void v(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo) {}
    static void x(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo) {}
    static void y(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo) {}
    static void z(MediaSessionLegacyStub mediaSessionLegacyStub, MediaSession.ControllerInfo controllerInfo) {}
    interface SessionTask {
        void run(MediaSession.ControllerInfo controller) throws RemoteException;
    }
    static final class ControllerLegacyCbForBroadcast {
        static void a(MediaSessionLegacyStub.ControllerLegacyCbForBroadcast controllerLegacyCbForBroadcast, AtomicInteger atomicInteger, List list, List list2, Timeline timeline) {}
    }
}
