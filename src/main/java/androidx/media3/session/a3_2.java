package androidx.media3.session;

import android.os.Bundle;

/**
 * The command and its extras Bundle go to both paths in the same order. Only the session task
 * returns the result of the call it forwards to.
 */
public final class a3_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final SessionCommand b;
    public final Bundle c;

    public a3_2(SessionCommand sessionCommand, Bundle bundle) {
        this.b = sessionCommand;
        this.c = bundle;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.w0(this.b, this.c, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.v(this.b, this.c, controllerCb, i);
    }
}
