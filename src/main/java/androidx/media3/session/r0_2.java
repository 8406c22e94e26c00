package androidx.media3.session;

import android.view.Surface;

/**
 * Remote task that passes a Surface to a session: tag 0 calls t and any other tag calls D, each
 * with the controller, the surface, the binder and the int from run.
 */
public final class r0_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final int b;
    public final MediaControllerImplBase c;
    public final Surface d;

    public r0_2(MediaControllerImplBase mediaControllerImplBase, Surface surface, int i) {
        this.b = i;
        this.c = mediaControllerImplBase;
        this.d = surface;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        int type = this.b;
        Surface surface = this.d;
        MediaControllerImplBase mediaControllerImplBase = this.c;
        switch (type) {
            case 0:
                MediaControllerImplBase.t(mediaControllerImplBase, surface, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.D(mediaControllerImplBase, surface, iMediaSession, i);
                return;
        }
    }
}
