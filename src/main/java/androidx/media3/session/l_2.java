package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * c, d and e are read differently per interface. d is a browser callback, session, legacy
 * controller info or controller, depending on which method runs.
 */
public final class l_2 implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event,
        AsyncFunction {
    // Selects which call run() forwards to.
    public final int b;
    public final Object d;
    public final Object c;
    public final Object e;

    public l_2(Object owner, Object value, Object extra, int type) {
        this.b = type;
        this.d = owner;
        this.c = value;
        this.e = extra;
    }

    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        MediaBrowserImplLegacy$2.a(((MediaBrowserImplLegacy$2)this.d), ((String)this.c), ((List)this.e), ((MediaBrowser.Listener)listener));
    }

    /**
     * The incoming value must be a MediaItemsWithStartPosition. The returned future comes
     * unchanged from the forwarded call.
     */
    @Override  // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object mediaItems) {
        return MediaSessionStub.s0(((MediaSessionImpl)this.d), ((MediaSession.ControllerInfo)this.c), ((MediaSessionStub.MediaItemsWithStartPositionPlayerTask)this.e), ((MediaSession.MediaItemsWithStartPosition)mediaItems));
    }

    @Override  // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object listener) {
        MediaControllerImplLegacy.s(((MediaControllerImplLegacy.ControllerInfo)this.d), ((MediaControllerImplLegacy.ControllerInfo)this.c), ((Integer)this.e), ((Player.Listener)listener));
    }

    @Override  // androidx.media3.session.MediaControllerImplBase$RemoteSessionTask
    public final void run(IMediaSession session, int seq) {
        Object extra = this.e;
        Object value = this.c;
        MediaControllerImplBase controller = (MediaControllerImplBase)this.d;
        // Only run() reads the type. Type 1 expects a String and a Rating, and every other value
        // expects a SessionCommand and a Bundle.
        switch(this.b) {
            case 1: {
                MediaControllerImplBase.d0(controller, ((String)value), ((Rating)extra), session, seq);
                return;
            }
            default: {
                MediaControllerImplBase.M0(controller, ((SessionCommand)value), ((Bundle)extra), session, seq);
            }
        }
    }
}
