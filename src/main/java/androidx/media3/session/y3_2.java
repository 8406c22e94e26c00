/*
 * Carries a long and one target object for two session-task interfaces. The legacy-stub path casts
 * target to MediaSessionLegacyStub, while the stub path casts it to MediaItem and returns whatever
 * MediaSessionStub.k0 produces.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class y3_2 implements MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
    public final long position;
    // Either a MediaItem or a MediaSessionLegacyStub, depending on which task runs
    public final Object target;

    public y3_2(Object target, long position) {
        this.target = target;
        this.position = position;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.j((MediaSessionLegacyStub) this.target, this.position, controllerInfo);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        // The target's runtime type decides which run method may be called, and calling the other
        // one throws ClassCastException.
        return MediaSessionStub.k0((MediaItem) this.target, this.position, mediaSessionImpl, controllerInfo, seq);
    }
}
