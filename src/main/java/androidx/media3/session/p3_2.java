package androidx.media3.session;

import androidx.media3.common.util.Consumer;

/**
 * Carries one boolean; accept always calls f0, whatever the tag.
 */
public final class p3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int b;
    public final boolean c;

    public p3_2(boolean z, int i) {
        this.b = i;
        this.c = z;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        boolean z = this.c;
        MediaSessionStub.f0(z, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int type = this.b;
        boolean z = this.c;
        // In run, tag 0 calls PlayerListener.f and any other tag calls PlayerListener.w.
        switch (type) {
            case 0:
                MediaSessionImpl.PlayerListener.f(z, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.w(z, controllerCb, i);
                return;
        }
    }
}
