package androidx.media3.session;

import java.util.List;

/**
 * The two constructors give d and e different types. Each run method casts for only one of them,
 * so a task built for one interface fails if it is used through the other.
 */
public final class c0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final Object d;
    public final int b;
    public final Object e;
    public final int c;

    /**
     * In the library-browse form, d is the String and e the LibraryParams. It serves only the
     * SessionTask run, which also requires the session to be a MediaLibrarySessionImpl.
     */
    public c0_2(int first, String str, int second, MediaLibraryService.LibraryParams libraryParams) {
        this.b = first;
        this.d = str;
        this.c = second;
        this.e = libraryParams;
    }

    /**
     * In the controller form, d is the controller and e the item list. It serves only the
     * RemoteSessionTask run.
     */
    public c0_2(MediaControllerImplBase mediaControllerImplBase, List list, int first, int second) {
        this.d = mediaControllerImplBase;
        this.e = list;
        this.b = first;
        this.c = second;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.n0((String) this.d, this.b, this.c, (MediaLibraryService.LibraryParams) this.e, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.h1((MediaControllerImplBase) this.d, (List) this.e, this.b, this.c, iMediaSession, i);
    }
}
