/*
 * Remote session task carrying a controller and a Surface: run passes both, with the session
 * binder and the sequence number, to MediaControllerImplBase.t for tag 0 and to
 * MediaControllerImplBase.D for any other tag.
 */
package androidx.media3.session;

import android.view.Surface;

public final class r0_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final int tag;
    public final MediaControllerImplBase controller;
    /**
     * Stored as given, so a null Surface reaches t or D unchanged.
     */
    public final Surface surface;

    public r0_2(MediaControllerImplBase mediaControllerImplBase, Surface surface, int tag) {
        this.tag = tag;
        this.controller = mediaControllerImplBase;
        this.surface = surface;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) {
        int tag = this.tag;
        Surface surface = this.surface;
        MediaControllerImplBase mediaControllerImplBase = this.controller;
        switch (tag) {
            case 0:
                MediaControllerImplBase.t(mediaControllerImplBase, surface, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.D(mediaControllerImplBase, surface, iMediaSession, seq);
                return;
        }
    }
}
