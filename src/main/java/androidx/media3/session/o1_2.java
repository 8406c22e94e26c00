package androidx.media3.session;

/**
 * Remote task for a SurfaceCallback: tag 0 calls a and all other tags call b, both with the
 * session binder and the int passed to run.
 */
public final class o1_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final int b;
    public final MediaControllerImplBase.SurfaceCallback c;

    public o1_2(MediaControllerImplBase.SurfaceCallback surfaceCallback, int i) {
        this.b = i;
        this.c = surfaceCallback;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        switch (this.b) {
            case 0:
                MediaControllerImplBase.SurfaceCallback.a(this.c, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.SurfaceCallback.b(this.c, iMediaSession, i);
                return;
        }
    }
}
