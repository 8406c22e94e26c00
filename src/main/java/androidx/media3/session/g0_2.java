package androidx.media3.session;

import androidx.media3.common.MediaItem;

import java.util.List;

/**
 * Both task interfaces share fields. As a remote session task, owner is a MediaControllerImplBase and
 * payload a List<MediaItem>. As a legacy session task, owner is a MediaSessionLegacyStub and payload one
 * MediaItem.
 */
public final class g0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    public final Object owner;
    public final Object payload;
    public final boolean flag;

    public g0_2(Object owner,
            Object payload,
            boolean flag) {

        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.t0((MediaControllerImplBase) owner, (List<MediaItem>) payload, flag, iMediaSession, seq);
    }

    @Override
    public final void run(MediaSession.ControllerInfo controller) {
        MediaSessionLegacyStub.g((MediaSessionLegacyStub) owner, (MediaItem) payload, flag, controller);
    }
}
