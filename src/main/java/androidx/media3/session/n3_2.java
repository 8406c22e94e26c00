/*
 * Carries one float into two call paths: as a Consumer it hands the value and a PlayerWrapper to
 * MediaSessionStub.l1, and as a RemoteControllerTask it hands the value, the controller callback
 * and the sequence number to PlayerListener.a.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class n3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final float value;

    public n3_2(float value) {
        this.value = value;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        // The accepted object must be a PlayerWrapper, otherwise this cast throws
        // ClassCastException.
        PlayerWrapper playerWrapper = (PlayerWrapper) player;
        MediaSessionStub.l1(this.value, playerWrapper);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.a(this.value, controllerCb, seq);
    }
}
