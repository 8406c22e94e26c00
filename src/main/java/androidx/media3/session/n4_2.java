package androidx.media3.session;

public final class n4_2 implements MediaSessionStub.SessionTask {
    public final int b;
    public final String c;

    public n4_2(String str, int i) {
        this.b = i;
        this.c = str;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Tag 0 routes to b0 and every other tag routes to D0, with the same string and arguments.
        int type = this.b;
        String str = this.c;
        // The session must be a MediaLibrarySessionImpl, or this cast throws ClassCastException.
        MediaLibrarySessionImpl mediaLibrarySessionImpl = (MediaLibrarySessionImpl) mediaSessionImpl;
        switch (type) {
            case 0:
                return MediaSessionStub.b0(str, mediaLibrarySessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.D0(str, mediaLibrarySessionImpl, controllerInfo, i);
        }
    }
}
