/*
 * Carries a Bundle and an index. The controller task always forwards the bundle to X and ignores
 * the index. The session-side task picks one of two handlers by index.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class b2_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final int index;
    public final Bundle bundle;

    public b2_2(int index, Bundle bundle) {
        this.index = index;
        this.bundle = bundle;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        // The index plays no part on this path.
        MediaControllerStub.X(this.bundle, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        int index = this.index;
        Bundle bundle = this.bundle;
        switch (index) {
            case 1:
                MediaSessionImpl.D(bundle, controllerCb, seq);
                return;
            // Only index 1 goes to D, and 0, 2 or any other value goes to B.
            default:
                MediaSessionImpl.B(bundle, controllerCb, seq);
                return;
        }
    }
}
