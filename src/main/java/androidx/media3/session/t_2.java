/*
 * Shared task object that stores a kind code, a target and a data value and implements five
 * callback interfaces, each casting target and data to the types its branch expects. The
 * session-stub run picks MediaSessionStub.E0 for kind 7, m0 for kind 8 and M0 otherwise. The
 * listener event picks MediaControllerImplBase.X for kind 1 and MediaControllerImplLegacy.q
 * otherwise. The remote-session run picks B0 for 0, Z0 for 2 and m0 otherwise. The Consumer and
 * RemoteControllerTask methods ignore kind. Whoever builds an instance must pair the kind with
 * matching target and data types, or a ClassCastException is raised when the callback runs.
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class t_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, Consumer,
        MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final int kind;
    public final Object target;
    public final Object data;

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 7:
                return MediaSessionStub.E0((String) target, (Rating) data, mediaSessionImpl, controllerInfo, seq);
            case 8:
                // Kind 8 also narrows the session to MediaLibrarySessionImpl, so it needs a
                // library session rather than a plain one.
                return MediaSessionStub.m0((String) target, (MediaLibraryService.LibraryParams) data, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.M0((MediaSessionStub.SessionTask) target, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) data, mediaSessionImpl, controllerInfo, seq);
        }
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        // Ignores kind. Both target and data must be PlayerWrapper instances.
        MediaSessionImpl.a((PlayerWrapper) this.target, (PlayerWrapper) this.data, controllerCb, seq);
    }

    @Override
    public final void invoke(Object rawListener) {
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 1:
                MediaControllerImplBase.X((PlayerInfo) target, (Integer) data, (Player.Listener) rawListener);
                break;
            default:
                // Any kind other than 1 lands here and needs a legacy ControllerInfo target with
                // an Integer data value.
                MediaControllerImplLegacy.q((MediaControllerImplLegacy.ControllerInfo) target, (Integer) data, (Player.Listener) rawListener);
                break;
        }
    }

    public t_2(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void accept(Object rawListener) {
        // Ignores kind. Target must be a MediaControllerImplBase and data a PendingIntent.
        MediaControllerImplBase.h((MediaControllerImplBase) this.target, (PendingIntent) this.data, (MediaController.Listener) rawListener);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int kind = this.kind;
        Object data = this.data;
        // The cast comes before the switch, so every kind reaching this method needs a
        // MediaControllerImplBase target.
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.target;
        switch (kind) {
            case 0:
                MediaControllerImplBase.B0(mediaControllerImplBase, (TrackSelectionParameters) data, iMediaSession, seq);
                break;
            case 2:
                MediaControllerImplBase.Z0(mediaControllerImplBase, (List) data, iMediaSession, seq);
                break;
            default:
                MediaControllerImplBase.m0(mediaControllerImplBase, (MediaItem) data, iMediaSession, seq);
                break;
        }
    }
}
