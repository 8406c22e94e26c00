/*
 * Carries one long position to two paths. accept() gives it with a PlayerWrapper to
 * MediaSessionStub.C0, and run() gives it with each controller callback and sequence number to
 * PlayerListener.l.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class m3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final long position;

    public m3_2(long position) {
        this.position = position;
    }

    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object wrapper) {
        MediaSessionStub.C0(this.position, ((PlayerWrapper)wrapper));
    }

    @Override  // androidx.media3.session.MediaSessionImpl$RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.l(this.position, controllerCb, seq);
    }
}
