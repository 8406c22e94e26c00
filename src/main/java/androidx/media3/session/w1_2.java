/*
 * Pairs a target with a boolean for two uses. As a session-stub task it treats the target as a
 * List and calls MediaSessionStub.G0. As a Consumer it treats the target as a
 * ControllerCompatCallback and calls its static d with the listener.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class w1_2 implements Consumer, MediaSessionStub.SessionTask {
    public final Object target;
    public final boolean flag;

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        return MediaSessionStub.G0((List) this.target, this.flag, mediaSessionImpl, controllerInfo, seq);
    }

    public w1_2(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void accept(Object rawListener) {
        MediaControllerImplLegacy.ControllerCompatCallback.d((MediaControllerImplLegacy.ControllerCompatCallback) this.target, this.flag, (MediaController.Listener) rawListener);
    }
}
