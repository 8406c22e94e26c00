/*
 * Bundles a session command set with a player command set and forwards both, session commands
 * first. The target is either a controller-side handler, or a session handler together with the
 * controller callback and sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

public final class c2_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final Player.Commands playerCommands;
    public final SessionCommands sessionCommands;

    /**
     * The arguments come in the order session commands, then player commands. Both run methods
     * pass them on in that order, even though the fields are declared the other way round.
     */
    public c2_2(SessionCommands sessionCommands, Player.Commands commands) {
        this.sessionCommands = sessionCommands;
        this.playerCommands = commands;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.a0(this.sessionCommands, this.playerCommands, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.f(this.sessionCommands, this.playerCommands, controllerCb, seq);
    }
}
