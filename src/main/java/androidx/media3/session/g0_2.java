package androidx.media3.session;

import androidx.media3.common.MediaItem;

import java.util.List;

/**
 * Both task interfaces share fields. As a remote session task, c is a MediaControllerImplBase and
 * d a List<MediaItem>. As a legacy session task, c is a MediaSessionLegacyStub and d one
 * MediaItem.
 */
public final class g0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    public final Object c;
    public final Object d;
    public final boolean b;

    public g0_2(Object _owner,
            Object _payload,
            boolean _flag) {

        this.c = _owner;
        this.d = _payload;
        this.b = _flag;
    }

    @Override
    public final void run(IMediaSession controller, int seq) {
        MediaControllerImplBase.t0((MediaControllerImplBase) c, (List<MediaItem>) d, b, controller, seq);
    }

    @Override
    public final void run(MediaSession.ControllerInfo controller) {
        MediaSessionLegacyStub.g((MediaSessionLegacyStub) c, (MediaItem) d, b, controller);
    }
}
