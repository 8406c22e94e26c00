package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * target changes type with the path. accept needs a Bundle; invoke and the remote session task need the
 * controller; the session task needs a MediaItem. Calling a path that does not match the stored
 * type throws ClassCastException.
 */
public final class e0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask, ListenerSet.Event, Consumer {
    public final Object target;
    public final boolean flag;

    public e0_2(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object player) {
        MediaSessionStub.c1((Bundle) this.target, this.flag, (PlayerWrapper) player);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        MediaControllerImplBase.P0((MediaControllerImplBase) this.target, this.flag, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        return MediaSessionStub.P0((MediaItem) this.target, this.flag, mediaSessionImpl, controllerInfo, seq);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.j0((MediaControllerImplBase) this.target, this.flag, iMediaSession, seq);
    }
}
