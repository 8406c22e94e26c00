package androidx.media3.session;

/**
 * Any type other than 0, 1 or 2 runs the default branch, which expects a MediaSessionService
 * owner.
 */
public final class k2_2 implements Runnable {
    // Selects which call run() forwards to.
    public final int j;
    public final Object m;
    public final Object k;
    public final Object l;

    public k2_2(Object owner, Object first, Object second, int type) {
        this.j = type;
        this.m = owner;
        this.k = first;
        this.l = second;
    }

    @Override
    public final void run() {
        switch(this.j) {
            case 0: {
                MediaLibraryServiceLegacyStub.k(((MediaLibraryServiceLegacyStub)this.m), ((MediaSession.ControllerInfo)this.k), ((String)this.l));
                return;
            }
            case 1: {
                MediaLibrarySessionImpl.H(((MediaLibrarySessionImpl)this.m), ((MediaSession.ControllerInfo)this.k), ((String)this.l));
                return;
            }
            case 2: {
                MediaSessionImpl sessionImpl = (MediaSessionImpl)this.m;
                // The controller info goes first here, ahead of the session, unlike the field
                // order.
                MediaSessionImpl.e(((MediaSession.ControllerInfo)this.k), sessionImpl, ((Runnable)this.l));
                return;
            }
            default: {
                MediaSessionService.d(((MediaSessionService)this.m), ((MediaNotificationManager)this.k), ((MediaSession)this.l));
            }
        }
    }
}
