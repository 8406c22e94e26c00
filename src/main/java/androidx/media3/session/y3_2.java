package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class y3_2 implements MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
    public final long b;
    // Either a MediaItem or a MediaSessionLegacyStub, depending on which task runs
    public final Object c;

    /**
     * The target must be a MediaSessionLegacyStub for the legacy task and a MediaItem for the
     * session task. The other run fails with ClassCastException.
     */
    public y3_2(Object target, long position) {
        this.c = target;
        this.b = position;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.j((MediaSessionLegacyStub) this.c, this.b, controllerInfo);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        return MediaSessionStub.k0((MediaItem) this.c, this.b, mediaSessionImpl, controllerInfo, seq);
    }
}
