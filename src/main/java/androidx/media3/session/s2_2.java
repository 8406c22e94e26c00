package androidx.media3.session;

import androidx.media3.common.util.Consumer;

/**
 * Two constructors share the untyped fields owner, handler and target; tag records which constructor ran and so
 * which casts in run are valid.
 */
public final class s2_2 implements Runnable {
    public final int tag;
    public final com.google.common.util.concurrent.ListenableFuture future;
    public final Object handler;
    public final Object target;
    public final Object owner;

    /**
     * Sets tag 0: owner is the notification manager, handler the controller listener and target the session.
     */
    public s2_2(MediaNotificationManager mediaNotificationManager, com.google.common.util.concurrent.ListenableFuture future, MediaNotificationManager.MediaControllerListener mediaControllerListener, MediaSession mediaSession) {
        this.tag = 0;
        this.owner = mediaNotificationManager;
        this.future = future;
        this.handler = mediaControllerListener;
        this.target = mediaSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int tag = this.tag;
        com.google.common.util.concurrent.ListenableFuture future = this.future;
        Object target = this.target;
        Object handler = this.handler;
        Object owner = this.owner;
        switch (tag) {
            case 0:
                MediaNotificationManager.a((MediaNotificationManager) owner, future, (MediaNotificationManager.MediaControllerListener) handler, (MediaSession) target);
                return;
            // Tag 1 layout: owner is the session impl, handler the result future and target a Consumer; future is the
            // future in both layouts.
            default:
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) owner;
                com.google.common.util.concurrent.SettableFuture resultFuture = (com.google.common.util.concurrent.SettableFuture) handler;
                MediaSessionStub.J0(mediaSessionImpl, resultFuture, (Consumer) target, future);
                return;
        }
    }

    public s2_2(MediaSessionImpl mediaSessionImpl, com.google.common.util.concurrent.SettableFuture resultFuture, Consumer consumer, com.google.common.util.concurrent.ListenableFuture future) {
        this.tag = 1;
        this.owner = mediaSessionImpl;
        this.handler = resultFuture;
        this.target = consumer;
        this.future = future;
    }
}
