package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

/**
 * Multi-role task: each interface method casts value to the one type it needs, so an instance works
 * only for the method its tag was built for; calling another method throws ClassCastException.
 */
public final class p1_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.IterationFinishedEvent, ListenerSet.Event, MediaControllerStub.ControllerTask, com.google.common.util.concurrent.AsyncFunction, MediaSessionImpl.RemoteControllerTask, Consumer, MediaSessionStub.SessionTask {
    public final int tag;
    public final Object value;

    public p1_2(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int tag = this.tag;
        Object value = this.value;
        switch (tag) {
            // Tag 6 applies PlaybackParameters to the wrapper; any other tag expects value to be a
            // MediaController and obj a MediaController.Listener.
            case 6:
                MediaSessionStub.V0((PlaybackParameters) value, (PlayerWrapper) obj);
                return;
            default:
                MediaController mediaController = (MediaController) value;
                MediaController.a((MediaController.Listener) obj, mediaController);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        MediaControllerImplLegacy.p((MediaControllerImplLegacy) this.value, (Player.Listener) obj, flagSet);
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        return MediaLibraryServiceLegacyStub.n((MediaLibraryServiceLegacyStub) this.value, (LibraryResult) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplLegacy.t((PlaybackException) this.value, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int tag = this.tag;
        Object value = this.value;
        switch (tag) {
            // Tag 7 expects value to wrap another SessionTask, tag 8 a List, and every other tag a
            // single MediaItem.
            case 7:
                return MediaSessionStub.H0((MediaSessionStub.SessionTask) value, mediaSessionImpl, controllerInfo, seq);
            case 8:
                return MediaSessionStub.n1((List) value, mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.m1((MediaItem) value, mediaSessionImpl, controllerInfo, seq);
        }
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.j0((ConnectionState) this.value, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.c((PendingIntent) this.value, controllerCb, seq);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.SurfaceCallback.d((MediaControllerImplBase.SurfaceCallback) this.value, iMediaSession, seq);
    }
}
