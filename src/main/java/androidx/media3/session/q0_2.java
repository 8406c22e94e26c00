package androidx.media3.session;

import android.view.Surface;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

import com.google.common.collect.ImmutableList;

/**
 * Tagged task implementing seven interfaces; c holds a different type per tag and each method
 * casts it unchecked, so the tag must match the method that will be called.
 */
public final class q0_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, MediaSessionStub.ControllerPlayerTask, Consumer {
    public final int b;
    public final Object c;

    public q0_2(int i, Object obj) {
        this.b = i;
        this.c = obj;
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        // The tag is not read here; c must be a Consumer.
        MediaSessionStub.z0((Consumer) this.c, playerWrapper, controllerInfo);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // c must be a Surface here; the tag is not checked.
        MediaSessionStub.p0((Surface) this.c, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int type = this.b;
        Object value = this.c;
        // Tag 0 expects a PlaybackException, and any other tag a MediaControllerImplLegacy.
        switch (type) {
            case 0:
                MediaControllerImplBase.Q((PlaybackException) value, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.r((MediaControllerImplLegacy) value, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        int type = this.b;
        Object obj = this.c;
        switch (type) {
            case 7:
                return MediaSessionStub.i0((List) obj, mediaSessionImpl, controllerInfo, i);
            case 8:
                return MediaSessionStub.X((Rating) obj, mediaSessionImpl, controllerInfo, i);
            case 9:
                return MediaSessionStub.U0((MediaSessionStub.ControllerPlayerTask) obj, mediaSessionImpl, controllerInfo, i);
            // Tags 10 and 11 share the default branch with any unknown tag: c must be
            // LibraryParams and the session a MediaLibrarySessionImpl, otherwise
            // ClassCastException.
            case 10:
            case 11:
            default:
                return MediaSessionStub.X0((MediaLibraryService.LibraryParams) obj, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
            // Case 12 sits after default in the source but still matches directly; it also
            // requires a library session.
            case 12:
                return MediaSessionStub.Q0((MediaSessionStub.SessionTask) obj, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
        }
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.Y((SessionPositionInfo) this.c, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int type = this.b;
        Object obj = this.c;
        // Tag 4 expects an ImmutableList, tag 5 a Tracks, and any other tag a VideoSize.
        switch (type) {
            case 4:
                MediaSessionImpl.u((ImmutableList) obj, controllerCb, i);
                return;
            case 5:
                MediaSessionImpl.PlayerListener.t((Tracks) obj, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.c((VideoSize) obj, controllerCb, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.SurfaceCallback.c((MediaControllerImplBase.SurfaceCallback) this.c, iMediaSession, i);
    }
}
