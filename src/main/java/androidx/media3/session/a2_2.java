/*
 * Carries one Player.Commands value so that the same command set can go out either as a
 * controller-side task or as a task on a session's controller callback. Each run passes the stored
 * value unchanged to a static handler.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

public final class a2_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final Player.Commands commands;

    public a2_2(Player.Commands commands) {
        this.commands = commands;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.f0(this.commands, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        // The callback and seq are passed through as received, after the stored commands.
        MediaSessionImpl.l(this.commands, controllerCb, seq);
    }
}
