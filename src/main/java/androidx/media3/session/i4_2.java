package androidx.media3.session;

/**
 * The constructor takes page before mediaId. run passes mediaId, page, pageSize, then params.
 */
public final class i4_2 implements MediaSessionStub.SessionTask {
    public final String b;
    public final int c;
    public final int d;
    public final MediaLibraryService.LibraryParams e;

    public i4_2(int _page,
            String _mediaId,
            int _pageSize,
            MediaLibraryService.LibraryParams _params) {

        this.b = _mediaId;
        this.c = _page;
        this.d = _pageSize;
        this.e = _params;
    }

    @Override
    public final Object run(MediaSessionImpl session,
            MediaSession.ControllerInfo controller,
            int seq) {
        // The session must be a MediaLibrarySessionImpl, or the cast throws ClassCastException.
        return MediaSessionStub.a1(b, c, d, e, (MediaLibrarySessionImpl) session, controller, seq);
    }
}
