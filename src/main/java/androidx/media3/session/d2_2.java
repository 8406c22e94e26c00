package androidx.media3.session;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class d2_2 implements AsyncFunction {
    public final MediaSession.ControllerInfo b;
    public final MediaLibraryService.MediaLibrarySession c;
    public final String d;
    public final MediaLibraryService.LibraryParams e;

    /**
     * The constructor takes the session before the controller info, but apply passes the
     * controller info first. It then passes the string, the params and the incoming result.
     */
    public d2_2(MediaLibraryService.MediaLibrarySession mediaLibrarySession, MediaSession.ControllerInfo controllerInfo, String str, MediaLibraryService.LibraryParams libraryParams) {
        this.b = controllerInfo;
        this.c = mediaLibrarySession;
        this.d = str;
        this.e = libraryParams;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) throws Exception {
        return e2_2.h(this.b, this.c, this.d, this.e, (LibraryResult) obj);
    }
}
