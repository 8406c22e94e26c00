package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * c changes type with the path. accept needs a Bundle; invoke and the remote session task need the
 * controller; the session task needs a MediaItem. Calling a path that does not match the stored
 * type throws ClassCastException.
 */
public final class e0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask, ListenerSet.Event, Consumer {
    public final Object c;
    public final boolean b;

    public e0_2(Object target, boolean flag) {
        this.c = target;
        this.b = flag;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        MediaSessionStub.c1((Bundle) this.c, this.b, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        MediaControllerImplBase.P0((MediaControllerImplBase) this.c, this.b, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.P0((MediaItem) this.c, this.b, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.j0((MediaControllerImplBase) this.c, this.b, iMediaSession, i);
    }
}
