/*
 * Carries three untyped values that four interface methods read in different ways, so one instance
 * can be a browser listener consumer, an async transform, a listener event or a remote session
 * task. Only run() looks at type, while accept(), apply() and invoke() each forward to one fixed
 * method and cast the fields to what that method needs.
 */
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
 * value, owner and extra are read differently per interface. owner is a browser callback, session, legacy
 * controller info or controller, depending on which method runs.
 */
public final class l_2 implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event,
        AsyncFunction {
    // Selects which call run() forwards to.
    public final int type;
    public final Object owner;
    public final Object value;
    public final Object extra;

    /**
     * Nothing checks that type fits the field contents, so a mismatch shows up as
     * ClassCastException when a method casts them.
     */
    public l_2(Object owner, Object value, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        MediaBrowserImplLegacy$2.a(((MediaBrowserImplLegacy$2)this.owner), ((String)this.value), ((List)this.extra), ((MediaBrowser.Listener)listener));
    }

    @Override  // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object mediaItems) {
        // The input value is cast to MediaItemsWithStartPosition and passed last to s0, along with
        // the session, controller info and player task. The future that s0 returns becomes the
        // result of this transform step.
        return MediaSessionStub.s0(((MediaSessionImpl)this.owner), ((MediaSession.ControllerInfo)this.value), ((MediaSessionStub.MediaItemsWithStartPositionPlayerTask)this.extra), ((MediaSession.MediaItemsWithStartPosition)mediaItems));
    }

    @Override  // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object listener) {
        MediaControllerImplLegacy.s(((MediaControllerImplLegacy.ControllerInfo)this.owner), ((MediaControllerImplLegacy.ControllerInfo)this.value), ((Integer)this.extra), ((Player.Listener)listener));
    }

    @Override  // androidx.media3.session.MediaControllerImplBase$RemoteSessionTask
    public final void run(IMediaSession session, int seq) {
        Object extra = this.extra;
        Object value = this.value;
        MediaControllerImplBase controller = (MediaControllerImplBase)this.owner;
        // Type 1 sends a String and a Rating to d0, and any other type sends a SessionCommand and
        // its Bundle to M0.
        switch(this.type) {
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
