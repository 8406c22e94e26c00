/*
 * Captures paging arguments for a library request as a session task. When MediaSessionStub runs
 * it, the session, controller and sequence are added and all seven values go to a1.
 */
package androidx.media3.session;

public final class i4_2 implements MediaSessionStub.SessionTask {
    public final String mediaId;
    public final int page;
    public final int pageSize;
    public final MediaLibraryService.LibraryParams params;

    /**
     * Takes page before mediaId, while a1 receives mediaId first.
     */
    public i4_2(int page,
            String mediaId,
            int pageSize,
            MediaLibraryService.LibraryParams params) {

        this.mediaId = mediaId;
        this.page = page;
        this.pageSize = pageSize;
        this.params = params;
    }

    @Override
    public final Object run(MediaSessionImpl session,
            MediaSession.ControllerInfo controller,
            int seq) {
        // Casts the session to MediaLibrarySessionImpl, so running this task against a plain
        // MediaSessionImpl throws ClassCastException.
        return MediaSessionStub.a1(mediaId, page, pageSize, params, (MediaLibrarySessionImpl) session, controller, seq);
    }
}
