/*
 * Holds a MediaItem for a session task that receives the session impl, controller info and
 * sequence number, and returns whatever the chosen MediaSessionStub method returns.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class l4_2 implements MediaSessionStub.SessionTask {
    // Selects which call run() forwards to.
    public final int type;
    public final MediaItem mediaItem;

    public l4_2(MediaItem mediaItem, int type) {
        this.type = type;
        this.mediaItem = mediaItem;
    }

    @Override  // androidx.media3.session.MediaSessionStub$SessionTask
    public final Object run(MediaSessionImpl impl, MediaSession.ControllerInfo controller, int seq) {
        MediaItem mediaItem = this.mediaItem;
        // Type 0 calls k1 and any other value calls S0, with the same argument order.
        switch(this.type) {
            case 0: {
                return MediaSessionStub.k1(mediaItem, impl, controller, seq);
            }
            default: {
                return MediaSessionStub.S0(mediaItem, impl, controller, seq);
            }
        }
    }
}
