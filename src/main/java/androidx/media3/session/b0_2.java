package androidx.media3.session;

/**
 * The index picks one of nine MediaControllerImplBase calls. Each call receives the stored
 * controller plus the binder and int that are passed to run.
 */
public final class b0_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final int b;
    public final MediaControllerImplBase c;

    public b0_2(MediaControllerImplBase mediaControllerImplBase, int index) {
        this.b = index;
        this.c = mediaControllerImplBase;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        int index = this.b;
        MediaControllerImplBase mediaControllerImplBase = this.c;
        // Indices 0–7 each have their own call. Index 8, and any other value including a negative
        // one, falls to K0.
        switch (index) {
            case 0:
                MediaControllerImplBase.C0(mediaControllerImplBase, iMediaSession, i);
                return;
            case 1:
                MediaControllerImplBase.S(mediaControllerImplBase, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.b(mediaControllerImplBase, iMediaSession, i);
                return;
            case 3:
                MediaControllerImplBase.g1(mediaControllerImplBase, iMediaSession, i);
                return;
            case 4:
                MediaControllerImplBase.v0(mediaControllerImplBase, iMediaSession, i);
                return;
            case 5:
                MediaControllerImplBase.h0(mediaControllerImplBase, iMediaSession, i);
                return;
            case 6:
                MediaControllerImplBase.a(mediaControllerImplBase, iMediaSession, i);
                return;
            case 7:
                MediaControllerImplBase.C(mediaControllerImplBase, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.K0(mediaControllerImplBase, iMediaSession, i);
                return;
        }
    }
}
