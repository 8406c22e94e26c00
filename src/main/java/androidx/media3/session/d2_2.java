/*
 * AsyncFunction that carries a library session, a controller, a media id and library params into a
 * later chained step. When the earlier result arrives, apply casts it to LibraryResult. It then
 * passes that result with the captured values to a MediaLibrarySessionCallbackDefaults helper,
 * whose future it returns.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class d2_2 implements AsyncFunction {
    public final MediaSession.ControllerInfo controllerInfo;
    public final MediaLibraryService.MediaLibrarySession mediaLibrarySession;
    public final String mediaId;
    public final MediaLibraryService.LibraryParams libraryParams;

    /**
     * The session comes first in the arguments, but all four values reach the helper with the
     * controller first.
     */
    public d2_2(MediaLibraryService.MediaLibrarySession mediaLibrarySession, MediaSession.ControllerInfo controllerInfo, String str, MediaLibraryService.LibraryParams libraryParams) {
        this.controllerInfo = controllerInfo;
        this.mediaLibrarySession = mediaLibrarySession;
        this.mediaId = str;
        this.libraryParams = libraryParams;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object result) throws Exception {
        // A result that is not a LibraryResult throws ClassCastException before the helper is
        // reached.
        return MediaLibrarySessionCallbackDefaults.h(this.controllerInfo, this.mediaLibrarySession, this.mediaId, this.libraryParams, (LibraryResult) result);
    }
}
