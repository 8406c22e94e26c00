/*
 * Captures an index, a long position and a target so one object can serve both sides. As a
 * ControllerPlayerTask it calls MediaSessionStub.R0 with the target cast to MediaSessionStub. As a
 * RemoteSessionTask it calls MediaControllerImplBase.J with the target cast to
 * MediaControllerImplBase.
 */
package androidx.media3.session;

public final class u0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.ControllerPlayerTask {
    public final Object target;
    public final int index;
    public final long position;

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        MediaSessionStub.R0((MediaSessionStub) this.target, this.index, this.position, playerWrapper, controllerInfo);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.J((MediaControllerImplBase) this.target, this.index, this.position, iMediaSession, seq);
    }

    public u0_2(int index, long position, Object target) {
        this.target = target;
        this.index = index;
        this.position = position;
    }
}
