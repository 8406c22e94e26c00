/*
 * Carries one boolean into two paths: as a Consumer it passes the flag and a PlayerWrapper to
 * MediaSessionStub.f0, and as a RemoteControllerTask it forwards the flag to PlayerListener.f for
 * tag 0 or to PlayerListener.w otherwise.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class p3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int tag;
    public final boolean flag;

    public p3_2(boolean flag, int tag) {
        this.tag = tag;
        this.flag = flag;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        // The tag is ignored on this path, so every instance reaches f0.
        boolean flag = this.flag;
        MediaSessionStub.f0(flag, (PlayerWrapper) player);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        int tag = this.tag;
        boolean flag = this.flag;
        switch (tag) {
            case 0:
                MediaSessionImpl.PlayerListener.f(flag, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.w(flag, controllerCb, seq);
                return;
        }
    }
}
