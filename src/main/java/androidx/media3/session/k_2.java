package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * One class for five callback interfaces. owner and value hold values whose types depend on which method
 * runs and, for two of them, on the type.
 */
public final class k_2 implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event,
        MediaControllerStub.ControllerTask, MediaSessionLegacyStub.SessionTask {
    // Selects which call accept() and run(IMediaSession, int) forward to.
    public final int type;
    public final Object owner;
    public final Object value;

    public k_2(Object owner, int type, Object value) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object object) {
        // Only 0, 4 and 8 have their own branches. Every other type, including those run() uses,
        // falls to the default call and needs a MediaSessionStub owner.
        switch(this.type) {
            case 0: {
                MediaBrowserImplLegacy$2.b(((MediaBrowserImplLegacy$2)this.owner), ((String)this.value), ((MediaBrowser.Listener)object));
                return;
            }
            case 4: {
                MediaControllerImplBase.N(((MediaControllerImplBase)this.owner), ((SessionCommands)this.value), ((MediaController.Listener)object));
                return;
            }
            case 8: {
                MediaSessionStub.q1(((MediaSessionStub)this.owner), ((TrackSelectionParameters)this.value), ((PlayerWrapper)object));
                return;
            }
            default: {
                MediaSessionStub.e1(((MediaSessionStub)this.owner), ((MediaSession.ControllerInfo)this.value), ((PlayerWrapper)object));
            }
        }
    }

    /**
     * Ignores the type. Here owner must be a MediaItem and value an Integer.
     */
    @Override  // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object listener) {
        MediaControllerImplBase.U0(((MediaItem)this.owner), ((Integer)this.value), ((Player.Listener)listener));
    }

    @Override  // androidx.media3.session.MediaControllerImplBase$RemoteSessionTask
    public final void run(IMediaSession session, int seq) {
        Object value = this.value;
        MediaControllerImplBase controller = (MediaControllerImplBase)this.owner;
        // Types 1 and 3 have branches. All others, including 0 and 2, expect MediaMetadata.
        switch(this.type) {
            case 1: {
                MediaControllerImplBase.L0(controller, ((Rating)value), session, seq);
                return;
            }
            case 3: {
                MediaControllerImplBase.u(controller, ((MediaItem)value), session, seq);
                return;
            }
            default: {
                MediaControllerImplBase.i(controller, ((MediaMetadata)value), session, seq);
            }
        }
    }

    /**
     * Here owner and value are a PlayerInfo and its bundling exclusions, not an owner and a value. The
     * controller comes from the caller.
     */
    @Override  // androidx.media3.session.MediaControllerStub$ControllerTask
    public final void run(MediaControllerImplBase controller) {
        MediaControllerStub.c0(((PlayerInfo)this.owner), ((PlayerInfo.BundlingExclusions)this.value), controller);
    }

    @Override  // androidx.media3.session.MediaSessionLegacyStub$SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.t(((MediaSessionLegacyStub)this.owner), ((Rating)this.value), controllerInfo);
    }
}
