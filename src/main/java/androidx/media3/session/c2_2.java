package androidx.media3.session;

import androidx.media3.common.Player;

/**
 * Both paths pass the session commands first and the player commands second.
 */
public final class c2_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final Player.Commands c;
    public final SessionCommands b;

    public c2_2(SessionCommands sessionCommands, Player.Commands commands) {
        this.b = sessionCommands;
        this.c = commands;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.a0(this.b, this.c, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.f(this.b, this.c, controllerCb, i);
    }
}
