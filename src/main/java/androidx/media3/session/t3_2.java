/*
 * Runnable that replays one deferred stub call whose arguments are captured at construction. The
 * constructor used fixes the mode. The legacy-stub constructor sets mode 0, and run then calls
 * MediaSessionLegacyStub.k. The session-task constructor sets mode 1, and run then calls
 * MediaSessionStub.v0. The owner, payload and info fields hold different types in each mode, so
 * they are kept as Object and cast back in run.
 */
package androidx.media3.session;

import androidx.media.MediaSessionManager;

public final class t3_2 implements Runnable {
    /**
     * Only the two constructors set it, to 0 or to 1, and each one fills owner, payload and info
     * with exactly the types that run casts to for that mode.
     */
    public final int mode;
    public final Object owner;
    public final int argument;
    public final Object payload;
    public final Object info;

    @Override
    public final void run() {
        int mode = this.mode;
        int argument = this.argument;
        Object info = this.info;
        Object payload = this.payload;
        Object owner = this.owner;
        // Mode 0 is a legacy stub call, any other mode a session stub call.
        switch (mode) {
            case 0:
                MediaSessionLegacyStub.k((MediaSessionLegacyStub) owner, argument, (MediaSessionManager.RemoteUserInfo) payload, (MediaSessionLegacyStub.SessionTask) info);
                break;
            default:
                MediaSessionStub.v0((MediaSessionStub.SessionTask) owner, (MediaSessionImpl) payload, (MediaSession.ControllerInfo) info, argument);
                break;
        }
    }

    public t3_2(MediaSessionStub.SessionTask sessionTask, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int argument) {
        this.mode = 1;
        this.owner = sessionTask;
        this.payload = mediaSessionImpl;
        this.info = controllerInfo;
        this.argument = argument;
    }

    public t3_2(MediaSessionLegacyStub mediaSessionLegacyStub, int argument, MediaSessionManager.RemoteUserInfo userInfo, MediaSessionLegacyStub.SessionTask sessionTask) {
        this.mode = 0;
        this.owner = mediaSessionLegacyStub;
        this.argument = argument;
        this.payload = userInfo;
        this.info = sessionTask;
    }
}
