/*
 * Pairs a SessionCommand with its extras Bundle for two paths. As a SessionTask, it returns the
 * stub handler's result to the caller. As a RemoteControllerTask, it forwards the pair to the
 * session with the controller callback and sequence number, and returns nothing.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class a3_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final SessionCommand command;
    public final Bundle extras;

    public a3_2(SessionCommand sessionCommand, Bundle bundle) {
        this.command = sessionCommand;
        this.extras = bundle;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        // The command and extras go first, in that order, then the session, controller and seq it
        // was given.
        return MediaSessionStub.w0(this.command, this.extras, mediaSessionImpl, controllerInfo, seq);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.v(this.command, this.extras, controllerCb, seq);
    }
}
