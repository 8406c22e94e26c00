package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class o3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int b;
    public final int c;

    /**
     * Arguments come as (value, type), but the fields store type in b and value in c; keep call
     * sites in this order.
     */
    public o3_2(int value, int type) {
        this.b = type;
        this.c = value;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int type = this.b;
        int value = this.c;
        PlayerWrapper playerWrapper = (PlayerWrapper) obj;
        // Only type 2 reaches K0; every other type, including 0, goes to g1.
        switch (type) {
            case 2:
                MediaSessionStub.K0(value, playerWrapper);
                return;
            default:
                MediaSessionStub.g1(value, playerWrapper);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int type = this.b;
        int value = this.c;
        // Here type 0 reaches PlayerListener.b and all others reach PlayerListener.r, so the
        // meaning of a tag differs between accept and run.
        switch (type) {
            case 0:
                MediaSessionImpl.PlayerListener.b(value, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.r(value, controllerCb, i);
                return;
        }
    }
}
