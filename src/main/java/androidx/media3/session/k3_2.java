/*
 * Delivers a MediaMetadata value to each controller callback with its sequence number through one
 * of two PlayerListener methods.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;

public final class k3_2 implements MediaSessionImpl.RemoteControllerTask {
    // Selects which call run() forwards to.
    public final int type;
    public final MediaMetadata metadata;

    public k3_2(int type, MediaMetadata metadata) {
        this.type = type;
        this.metadata = metadata;
    }

    @Override  // androidx.media3.session.MediaSessionImpl$RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaMetadata metadata = this.metadata;
        // Type 0 calls p and every other value calls h, both with the metadata first, then the
        // callback and sequence number.
        switch(this.type) {
            case 0: {
                MediaSessionImpl.PlayerListener.p(metadata, controllerCb, seq);
                return;
            }
            default: {
                MediaSessionImpl.PlayerListener.h(metadata, controllerCb, seq);
            }
        }
    }
}
