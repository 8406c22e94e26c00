/*
 * Holds two ints for two roles: as a Consumer it passes value and a PlayerWrapper to
 * MediaSessionStub.K0 or g1, and as a RemoteControllerTask it passes value to a controller through
 * PlayerListener.b or r; type picks the branch in each.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class o3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int type;
    public final int value;

    /**
     * Arguments come as (value, type), but the fields store type before value; keep call
     * sites in this order.
     */
    public o3_2(int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        int type = this.type;
        int value = this.value;
        PlayerWrapper playerWrapper = (PlayerWrapper) player;
        // Here type 2 selects K0, and every other type, including 0, selects g1.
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
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        int type = this.type;
        int value = this.value;
        // Here only type 0 selects b, and type 2 falls through to r, so the two methods test
        // different type values.
        switch (type) {
            case 0:
                MediaSessionImpl.PlayerListener.b(value, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.r(value, controllerCb, seq);
                return;
        }
    }
}
