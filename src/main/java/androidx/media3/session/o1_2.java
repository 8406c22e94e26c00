/*
 * Remote session task bound to a SurfaceCallback: run passes the callback, the session binder and
 * the sequence number to SurfaceCallback.a when tag is 0 and to SurfaceCallback.b otherwise.
 */
package androidx.media3.session;

public final class o1_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final int tag;
    public final MediaControllerImplBase.SurfaceCallback surfaceCallback;

    public o1_2(MediaControllerImplBase.SurfaceCallback surfaceCallback, int tag) {
        this.tag = tag;
        this.surfaceCallback = surfaceCallback;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) {
        // Only 0 is tested, so tags of 1, -1 and 5 all take the b branch.
        switch (this.tag) {
            case 0:
                MediaControllerImplBase.SurfaceCallback.a(this.surfaceCallback, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.SurfaceCallback.b(this.surfaceCallback, iMediaSession, seq);
                return;
        }
    }
}
