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
 * Tagged task implementing seven interfaces; value holds a different type per tag and each method
 * casts it unchecked, so the tag must match the method that will be called.
 */
public final class q0_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, MediaSessionStub.ControllerPlayerTask, Consumer {
    public final int tag;
    public final Object value;

    public q0_2(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        // The tag is not read here; value must be a Consumer.
        MediaSessionStub.z0((Consumer) this.value, playerWrapper, controllerInfo);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // value must be a Surface here; the tag is not checked.
        MediaSessionStub.p0((Surface) this.value, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int tag = this.tag;
        Object value = this.value;
        // Tag 0 expects a PlaybackException, and any other tag a MediaControllerImplLegacy.
        switch (tag) {
            case 0:
                MediaControllerImplBase.Q((PlaybackException) value, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.r((MediaControllerImplLegacy) value, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int tag = this.tag;
        Object value = this.value;
        switch (tag) {
            case 7:
                return MediaSessionStub.i0((List) value, mediaSessionImpl, controllerInfo, seq);
            case 8:
                return MediaSessionStub.X((Rating) value, mediaSessionImpl, controllerInfo, seq);
            case 9:
                return MediaSessionStub.U0((MediaSessionStub.ControllerPlayerTask) value, mediaSessionImpl, controllerInfo, seq);
            // Tags 10 and 11 share the default branch with any unknown tag: value must be
            // LibraryParams and the session a MediaLibrarySessionImpl, otherwise
            // ClassCastException.
            case 10:
            case 11:
            default:
                return MediaSessionStub.X0((MediaLibraryService.LibraryParams) value, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
            // Case 12 sits after default in the source but still matches directly; it also
            // requires a library session.
            case 12:
                return MediaSessionStub.Q0((MediaSessionStub.SessionTask) value, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
        }
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.Y((SessionPositionInfo) this.value, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        int tag = this.tag;
        Object value = this.value;
        // Tag 4 expects an ImmutableList, tag 5 a Tracks, and any other tag a VideoSize.
        switch (tag) {
            case 4:
                MediaSessionImpl.u((ImmutableList) value, controllerCb, seq);
                return;
            case 5:
                MediaSessionImpl.PlayerListener.t((Tracks) value, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.c((VideoSize) value, controllerCb, seq);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.SurfaceCallback.c((MediaControllerImplBase.SurfaceCallback) this.value, iMediaSession, seq);
    }
}
