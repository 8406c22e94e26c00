/*
 * Runnable that holds a session and a controller until it runs, then passes the pair to one of
 * four static actions chosen by index. Index 0 goes to ConnectedControllersManager, and 1 and 2 go
 * to two different MediaSessionImpl handlers. Any other value goes to a third.
 */
package androidx.media3.session;

public final class a_2 implements Runnable {
    public final int index;
    public final MediaSessionImpl mediaSessionImpl;
    public final MediaSession.ControllerInfo controllerInfo;

    public a_2(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int index) {
        this.index = index;
        this.mediaSessionImpl = mediaSessionImpl;
        this.controllerInfo = controllerInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fields are copied to locals first, and every case gets the same session and
        // controller pair.
        int index = this.index;
        MediaSessionImpl mediaSessionImpl = this.mediaSessionImpl;
        MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        switch (index) {
            case 0:
                ConnectedControllersManager.b(mediaSessionImpl, controllerInfo);
                return;
            case 1:
                MediaSessionImpl.g(mediaSessionImpl, controllerInfo);
                return;
            case 2:
                MediaSessionImpl.t(mediaSessionImpl, controllerInfo);
                return;
            // Index 3 and any out-of-range index, negative ones too, take this branch.
            default:
                MediaSessionImpl.i(mediaSessionImpl, controllerInfo);
                return;
        }
    }
}
