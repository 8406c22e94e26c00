/*
 * Remote session task that binds a controller to one of nine static MediaControllerImplBase
 * handlers, picked by index when it runs. Each handler gets the stored controller plus the session
 * binder and sequence number that run receives. One class therefore covers many commands that need
 * nothing beyond the controller.
 */
package androidx.media3.session;

public final class b0_2 implements MediaControllerImplBase.RemoteSessionTask {
    /**
     * Indices 0 to 8 each name one handler. Any value outside that range does not fail but falls
     * to the default branch.
     */
    public final int index;
    public final MediaControllerImplBase controller;

    public b0_2(MediaControllerImplBase mediaControllerImplBase, int index) {
        this.index = index;
        this.controller = mediaControllerImplBase;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) {
        int index = this.index;
        MediaControllerImplBase mediaControllerImplBase = this.controller;
        // The case order is fixed. Renumbering a case changes which handler every existing creator
        // of that index reaches.
        switch (index) {
            case 0:
                MediaControllerImplBase.C0(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 1:
                MediaControllerImplBase.S(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 2:
                MediaControllerImplBase.b(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 3:
                MediaControllerImplBase.g1(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 4:
                MediaControllerImplBase.v0(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 5:
                MediaControllerImplBase.h0(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 6:
                MediaControllerImplBase.a(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 7:
                MediaControllerImplBase.C(mediaControllerImplBase, iMediaSession, seq);
                return;
            // Index 8 and every unmatched index end here, so 9 or -1 also call K0.
            default:
                MediaControllerImplBase.K0(mediaControllerImplBase, iMediaSession, seq);
                return;
        }
    }
}
