/*
 * Session task that passes a stored string, the session and the calling controller to one of two
 * MediaSessionStub methods, chosen by tag.
 */
package androidx.media3.session;

public final class n4_2 implements MediaSessionStub.SessionTask {
    /**
     * Selects the branch in run: 0 calls b0, and any other value calls D0.
     */
    public final int tag;
    public final String str;

    public n4_2(String str, int tag) {
        this.tag = tag;
        this.str = str;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int tag = this.tag;
        String str = this.str;
        // The session passed to run must be a MediaLibrarySessionImpl, otherwise this cast throws
        // ClassCastException before either branch runs.
        MediaLibrarySessionImpl mediaLibrarySessionImpl = (MediaLibrarySessionImpl) mediaSessionImpl;
        switch (tag) {
            case 0:
                return MediaSessionStub.b0(str, mediaLibrarySessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.D0(str, mediaLibrarySessionImpl, controllerInfo, seq);
        }
    }
}
