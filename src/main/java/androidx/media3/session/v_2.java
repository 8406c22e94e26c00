/*
 * Multi-purpose task that stores a kind, a target and a data value and implements five callback
 * interfaces, each casting those values to the types its branch needs. The legacy-stub run and the
 * remote-controller run ignore kind. The remote-session run uses kind 0 for
 * MediaControllerImplBase.x and otherwise z. The Consumer uses 2 for MediaControllerImplBase.O0, 3
 * for MediaControllerImplLegacy.n and otherwise ControllerCompatCallback.b. The session-stub run
 * uses 7 for MediaSessionStub.W0 and otherwise T0. Because the switches are independent, a kind
 * only has meaning for the interface that receives the object.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Consumer;

import java.util.List;

public final class v_2 implements MediaControllerImplBase.RemoteSessionTask, Consumer,
        MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
    public final int kind;
    public final Object target;
    public final Object data;

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Ignores kind. Target must be the legacy stub and data a MediaDescriptionCompat.
        MediaSessionLegacyStub.s((MediaSessionLegacyStub) this.target, (MediaDescriptionCompat) this.data, controllerInfo);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int kind = this.kind;
        Object data = this.data;
        // The cast comes before the switch, so both kinds need a MediaControllerImplBase target.
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.target;
        switch (kind) {
            case 0:
                MediaControllerImplBase.x(mediaControllerImplBase, (PlaybackParameters) data, iMediaSession, seq);
                break;
            default:
                MediaControllerImplBase.z(mediaControllerImplBase, (List) data, iMediaSession, seq);
                break;
        }
    }

    @Override
    public final void accept(Object rawListener) {
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 2:
                MediaControllerImplBase.O0((MediaControllerImplBase) target, (Bundle) data, (MediaController.Listener) rawListener);
                return;
            case 3:
                MediaControllerImplLegacy.n((MediaControllerImplLegacy) target, (MediaControllerImplLegacy.ControllerInfo) data, (MediaController.Listener) rawListener);
                return;
            default:
                // Any kind other than 2 and 3 lands here and needs a ControllerCompatCallback
                // target with Bundle data.
                MediaControllerImplLegacy.ControllerCompatCallback.b((MediaControllerImplLegacy.ControllerCompatCallback) target, (Bundle) data, (MediaController.Listener) rawListener);
                return;
        }
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 7:
                return MediaSessionStub.W0((MediaSessionStub.SessionTask) target, (MediaSessionStub.MediaItemPlayerTask) data, mediaSessionImpl, controllerInfo, seq);
            default:
                // The default branch narrows the session to MediaLibrarySessionImpl, so any kind
                // but 7 needs a library session and a String target here.
                return MediaSessionStub.T0((String) target, (MediaLibraryService.LibraryParams) data, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
        }
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        // Ignores kind. Target must be a SessionCommand and data a Bundle.
        MediaSessionImpl.C((SessionCommand) this.target, (Bundle) this.data, controllerCb, seq);
    }

    public v_2(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
