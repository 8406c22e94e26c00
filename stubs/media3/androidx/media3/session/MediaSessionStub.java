// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.os.Bundle;
import android.view.Surface;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.List;

/**
 * Unlike Media3's MediaSessionStub, which extends IMediaSession.Stub to receive controller calls
 * over Binder, this class extends nothing; its void methods have empty bodies, and every method
 * that returns a ListenableFuture gives null.
 */
final class MediaSessionStub {
    static ListenableFuture<?> X(Rating rating, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void Y(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List<MediaItem> list) {}
    static void Z(MediaSessionStub mediaSessionStub, IMediaController iMediaController) {}
    static void A0(boolean z, PlayerWrapper playerWrapper) {}
    static ListenableFuture<?> B0(List list, int i, long l, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void C0(long l, PlayerWrapper playerWrapper) {}
    static ListenableFuture<?> D0(String str, MediaLibrarySessionImpl mediaLibrarySessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> E0(String str, Rating rating, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void F0(MediaSession.ControllerInfo controllerInfo, int i, ListenableFuture listenableFuture) {}
    static ListenableFuture<?> G0(List list, boolean z, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> H0(MediaSessionStub.SessionTask sessionTask, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void I0(MediaSessionStub mediaSessionStub, int i, PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List<MediaItem> list) {}
    static void J0(MediaSessionImpl mediaSessionImpl, SettableFuture settableFuture, Consumer consumer, ListenableFuture listenableFuture) {}
    static void K0(int i, PlayerWrapper playerWrapper) {}
    static void L0(MediaSessionStub mediaSessionStub, int i, int i2, PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List<MediaItem> list) {}
    static ListenableFuture<?> M0(MediaSessionStub.SessionTask sessionTask, MediaSessionStub.MediaItemsWithStartPositionPlayerTask mediaItemsWithStartPositionPlayerTask, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void N0(MediaSessionStub mediaSessionStub, int i, PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List<MediaItem> list) {}
    static void O0(MediaSession.ControllerInfo controllerInfo, int i, ListenableFuture listenableFuture) {}
    static ListenableFuture<?> P0(MediaItem mediaItem, boolean z, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> Q0(MediaSessionStub.SessionTask sessionTask, MediaLibrarySessionImpl mediaLibrarySessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void R0(MediaSessionStub mediaSessionStub, int i, long l, PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {}
    static ListenableFuture<?> S0(MediaItem mediaItem, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> T0(String str, MediaLibraryService.LibraryParams libraryParams, MediaLibrarySessionImpl mediaLibrarySessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> U0(MediaSessionStub.ControllerPlayerTask controllerPlayerTask, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void V0(PlaybackParameters playbackParameters, PlayerWrapper playerWrapper) {}
    static ListenableFuture<?> W0(MediaSessionStub.SessionTask sessionTask, MediaSessionStub.MediaItemPlayerTask mediaItemPlayerTask, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> X0(MediaLibraryService.LibraryParams libraryParams, MediaLibrarySessionImpl mediaLibrarySessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void Y0(int i, int i2, PlayerWrapper playerWrapper) {}
    static void Z0(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {}
    static ListenableFuture<?> a1(String str, int i, int i2, MediaLibraryService.LibraryParams libraryParams, MediaLibrarySessionImpl mediaLibrarySessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> b0(String str, MediaLibrarySessionImpl mediaLibrarySessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void b1(MediaSessionStub mediaSessionStub, int i, PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List<MediaItem> list) {}
    static void c0(MediaSessionStub mediaSessionStub, int i, PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {}
    static void c1(Bundle bundle, boolean z, PlayerWrapper playerWrapper) {}
    static void d0(float f, PlayerWrapper playerWrapper) {}
    static void d1(PlayerWrapper playerWrapper) {}
    static void e0(MediaSessionStub mediaSessionStub, MediaSession.ControllerInfo controllerInfo, MediaSessionImpl mediaSessionImpl, IMediaController iMediaController) {}
    static void e1(MediaSessionStub mediaSessionStub, MediaSession.ControllerInfo controllerInfo, PlayerWrapper playerWrapper) {}
    static void f0(boolean z, PlayerWrapper playerWrapper) {}
    static void f1(MediaMetadata mediaMetadata, PlayerWrapper playerWrapper) {}
    static void g0(MediaSessionStub mediaSessionStub, int i, PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {}
    static void g1(int i, PlayerWrapper playerWrapper) {}
    static void h0(boolean z, PlayerWrapper playerWrapper) {}
    static void h1(PlayerWrapper playerWrapper) {}
    static ListenableFuture<?> i0(List list, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> j1(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, MediaSessionStub.MediaItemPlayerTask mediaItemPlayerTask, List list) { return null; }
    static ListenableFuture<?> k0(MediaItem mediaItem, long l, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> k1(MediaItem mediaItem, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void l0(int i, PlayerWrapper playerWrapper) {}
    static void l1(float f, PlayerWrapper playerWrapper) {}
    static ListenableFuture<?> m0(String str, MediaLibraryService.LibraryParams libraryParams, MediaLibrarySessionImpl mediaLibrarySessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> m1(MediaItem mediaItem, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> n0(String str, int i, int i2, MediaLibraryService.LibraryParams libraryParams, MediaLibrarySessionImpl mediaLibrarySessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static ListenableFuture<?> n1(List list, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void o1(MediaSessionStub mediaSessionStub, int i, int i2, PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {}
    static void p0(Surface surface, PlayerWrapper playerWrapper) {}
    static void p1(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, MediaSessionStub.MediaItemPlayerTask mediaItemPlayerTask, List list) {}
    static void q0(MediaSessionStub mediaSessionStub, MediaSession.ControllerInfo controllerInfo) {}
    static void q1(MediaSessionStub mediaSessionStub, TrackSelectionParameters trackSelectionParameters, PlayerWrapper playerWrapper) {}
    static ListenableFuture<?> r0(ImmutableList immutableList, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void r1(PlayerWrapper playerWrapper) {}
    static ListenableFuture<?> s0(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, MediaSessionStub.MediaItemsWithStartPositionPlayerTask mediaItemsWithStartPositionPlayerTask, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) { return null; }
    static void t0(boolean z, int i, PlayerWrapper playerWrapper) {}
    static void u0(int i, PlayerWrapper playerWrapper) {}
    static void v0(MediaSessionStub.SessionTask sessionTask, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {}
    static ListenableFuture<?> w0(SessionCommand sessionCommand, Bundle bundle, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) { return null; }
    static void y0(MediaSessionImpl mediaSessionImpl, MediaSessionStub.MediaItemsWithStartPositionPlayerTask mediaItemsWithStartPositionPlayerTask, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {}
    static void z0(Consumer consumer, PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {}
    interface SessionTask<T, K extends MediaSessionImpl> {
        T run(K session, MediaSession.ControllerInfo controller, int seq);
    }
    interface MediaItemPlayerTask {
        void run(PlayerWrapper player, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems);
    }
    interface MediaItemsWithStartPositionPlayerTask {
        void run(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition);
    }
    interface ControllerPlayerTask {
        void run(PlayerWrapper player, MediaSession.ControllerInfo controller);
    }
}
