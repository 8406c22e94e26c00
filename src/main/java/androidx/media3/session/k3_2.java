package androidx.media3.session;

import androidx.media3.common.MediaMetadata;

/**
 * Forwards one metadata value to a per-controller callback with its sequence number.
 */
public final class k3_2 implements MediaSessionImpl.RemoteControllerTask {
    // Selects which call run() forwards to.
    public final int b;
    public final MediaMetadata c;

    public k3_2(int type, MediaMetadata metadata) {
        this.b = type;
        this.c = metadata;
    }

    @Override  // androidx.media3.session.MediaSessionImpl$RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaMetadata metadata = this.c;
        // Type 0 selects one target, and every other value selects the other.
        switch(this.b) {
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
