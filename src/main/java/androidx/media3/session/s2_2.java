package androidx.media3.session;

import androidx.media3.common.util.Consumer;

/**
 * Two constructors share the untyped fields l, m and n; j records which constructor ran and so
 * which casts in run are valid.
 */
public final class s2_2 implements Runnable {
    public final int j;
    public final com.google.common.util.concurrent.ListenableFuture k;
    public final Object m;
    public final Object n;
    public final Object l;

    /**
     * Sets tag 0: l is the notification manager, m the controller listener and n the session.
     */
    public s2_2(MediaNotificationManager mediaNotificationManager, com.google.common.util.concurrent.ListenableFuture future, MediaNotificationManager.MediaControllerListener mediaControllerListener, MediaSession mediaSession) {
        this.j = 0;
        this.l = mediaNotificationManager;
        this.k = future;
        this.m = mediaControllerListener;
        this.n = mediaSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.j;
        com.google.common.util.concurrent.ListenableFuture future = this.k;
        Object target = this.n;
        Object handler = this.m;
        Object owner = this.l;
        switch (i) {
            case 0:
                MediaNotificationManager.a((MediaNotificationManager) owner, future, (MediaNotificationManager.MediaControllerListener) handler, (MediaSession) target);
                return;
            // Tag 1 layout: l is the session impl, m the result future and n a Consumer; k is the
            // future in both layouts.
            default:
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) owner;
                com.google.common.util.concurrent.SettableFuture resultFuture = (com.google.common.util.concurrent.SettableFuture) handler;
                MediaSessionStub.J0(mediaSessionImpl, resultFuture, (Consumer) target, future);
                return;
        }
    }

    public s2_2(MediaSessionImpl mediaSessionImpl, com.google.common.util.concurrent.SettableFuture resultFuture, Consumer consumer, com.google.common.util.concurrent.ListenableFuture future) {
        this.j = 1;
        this.l = mediaSessionImpl;
        this.m = resultFuture;
        this.n = consumer;
        this.k = future;
    }
}
