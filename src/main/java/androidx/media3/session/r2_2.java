package androidx.media3.session;

import com.google.common.collect.ImmutableList;

public final class r2_2 implements Runnable {
    public final MediaNotification.Provider.Callback m;
    public final MediaNotificationManager j;
    public final MediaSession k;
    public final ImmutableList l;
    public final boolean n;

    /**
     * The callback parameter is typed a0_2 but stored as MediaNotification.Provider.Callback, so
     * a0_2 must implement that interface.
     */
    public r2_2(MediaNotificationManager mediaNotificationManager, MediaSession mediaSession, ImmutableList sessionCallbackRecord, a0_2 callback, boolean z) {
        this.j = mediaNotificationManager;
        this.k = mediaSession;
        this.l = sessionCallbackRecord;
        this.m = callback;
        this.n = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaNotification.Provider.Callback callback = this.m;
        boolean z = this.n;
        // All five values go to MediaNotificationManager.b unchanged.
        MediaNotificationManager.b(this.j, this.k, this.l, callback, z);
    }
}
