package androidx.media3.session;

import android.os.Bundle;

public final class b2_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final int b;
    public final Bundle c;

    public b2_2(int index, Bundle bundle) {
        this.b = index;
        this.c = bundle;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        // The controller path ignores the index and uses only the bundle.
        MediaControllerStub.X(this.c, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int index = this.b;
        Bundle bundle = this.c;
        // Only index 1 selects D. Index 0 and every other value go to B.
        switch (index) {
            case 1:
                MediaSessionImpl.D(bundle, controllerCb, i);
                return;
            default:
                MediaSessionImpl.B(bundle, controllerCb, i);
                return;
        }
    }
}
