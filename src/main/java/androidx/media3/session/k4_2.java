/*
 * Keeps one int that serves two separate roles. accept() passes it with a PlayerWrapper to
 * MediaSessionStub.l0, and getNotificationId() passes it with the session to
 * DefaultMediaNotificationProvider.Builder.b and returns that result.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class k4_2 implements Consumer, DefaultMediaNotificationProvider.NotificationIdProvider {
    public final int index;

    public k4_2(int index) {
        this.index = index;
    }

    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object wrapper) {
        MediaSessionStub.l0(this.index, ((PlayerWrapper)wrapper));
    }

    @Override  // androidx.media3.session.DefaultMediaNotificationProvider$NotificationIdProvider
    public final int getNotificationId(MediaSession mediaSession) {
        return DefaultMediaNotificationProvider.Builder.b(this.index, mediaSession);
    }
}
