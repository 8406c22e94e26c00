/*
 * Holds an owner and two arguments so one of four calls can run later as a Runnable; type decides
 * which owner class the cast expects.
 */
package androidx.media3.session;

public final class k2_2 implements Runnable {
    // Selects which call run() forwards to.
    public final int type;
    public final Object owner;
    public final Object first;
    public final Object second;

    public k2_2(Object owner, Object first, Object second, int type) {
        this.type = type;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Types 0 and 1 pass controller info and a String to the legacy library stub or the
        // library session. Type 2 reorders the arguments to info, session, then the given
        // Runnable. Type 3 and any other value go to MediaSessionService.d.
        switch(this.type) {
            case 0: {
                MediaLibraryServiceLegacyStub.k(((MediaLibraryServiceLegacyStub)this.owner), ((MediaSession.ControllerInfo)this.first), ((String)this.second));
                return;
            }
            case 1: {
                MediaLibrarySessionImpl.H(((MediaLibrarySessionImpl)this.owner), ((MediaSession.ControllerInfo)this.first), ((String)this.second));
                return;
            }
            case 2: {
                MediaSessionImpl sessionImpl = (MediaSessionImpl)this.owner;
                MediaSessionImpl.e(((MediaSession.ControllerInfo)this.first), sessionImpl, ((Runnable)this.second));
                return;
            }
            default: {
                MediaSessionService.d(((MediaSessionService)this.owner), ((MediaNotificationManager)this.first), ((MediaSession)this.second));
            }
        }
    }
}
