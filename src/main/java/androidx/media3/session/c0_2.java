package androidx.media3.session;

import java.util.List;

/**
 * The two constructors give target and data different types. Each run method casts for only one of them,
 * so a task built for one interface fails if it is used through the other.
 */
public final class c0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final Object target;
    public final int first;
    public final Object data;
    public final int second;

    /**
     * In the library-browse form, target is the String and data the LibraryParams. It serves only the
     * SessionTask run, which also requires the session to be a MediaLibrarySessionImpl.
     */
    public c0_2(int first, String str, int second, MediaLibraryService.LibraryParams libraryParams) {
        this.first = first;
        this.target = str;
        this.second = second;
        this.data = libraryParams;
    }

    /**
     * In the controller form, target is the controller and data the item list. It serves only the
     * RemoteSessionTask run.
     */
    public c0_2(MediaControllerImplBase mediaControllerImplBase, List list, int first, int second) {
        this.target = mediaControllerImplBase;
        this.data = list;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        return MediaSessionStub.n0((String) this.target, this.first, this.second, (MediaLibraryService.LibraryParams) this.data, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.h1((MediaControllerImplBase) this.target, (List) this.data, this.first, this.second, iMediaSession, seq);
    }
}
