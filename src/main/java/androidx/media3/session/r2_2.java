/*
 * Runnable that defers a single call to MediaNotificationManager.b, passing the captured manager,
 * session, immutable list, notification callback and flag in that order.
 */
package androidx.media3.session;

import com.google.common.collect.ImmutableList;

public final class r2_2 implements Runnable {
    public final MediaNotification.Provider.Callback callback;
    public final MediaNotificationManager mediaNotificationManager;
    public final MediaSession mediaSession;
    public final ImmutableList immutableList;
    public final boolean flag;

    /**
     * The callback parameter is typed as a0_2 while the field is a
     * MediaNotification.Provider.Callback, so the assignment compiles only because a0_2 is
     * assignable to that interface.
     */
    public r2_2(MediaNotificationManager mediaNotificationManager, MediaSession mediaSession, ImmutableList immutableList, a0_2 callback, boolean flag) {
        this.mediaNotificationManager = mediaNotificationManager;
        this.mediaSession = mediaSession;
        this.immutableList = immutableList;
        this.callback = callback;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaNotification.Provider.Callback callback = this.callback;
        boolean flag = this.flag;
        MediaNotificationManager.b(this.mediaNotificationManager, this.mediaSession, this.immutableList, callback, flag);
    }
}
