package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * The fields c and d are untyped, and each method casts them differently. Only the method that
 * matches the constructor's argument types may be called. Any other method throws
 * ClassCastException.
 */
public final class a0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask, MediaNotification.Provider.Callback, MediaSessionImpl.RemoteControllerTask {
    public final Object c;
    public final Object d;
    public final int b;

    public a0_2(Object first, int value, Object second) {
        this.c = first;
        this.b = value;
        this.d = second;
    }

    /**
     * This constructor stores the int last, but b still holds it. The two positions go into c and
     * d in order, which is the order the player listener call reads them.
     */
    public a0_2(Player.PositionInfo first, Player.PositionInfo second, int value) {
        this.c = first;
        this.d = second;
        this.b = value;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.H((MediaControllerImplBase) this.c, this.b, (MediaItem) this.d, iMediaSession, i);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.b0((String) this.c, this.b, (Bundle) this.d, (MediaBrowserImplBase) mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaNotification.Provider.Callback
    public final void onNotificationChanged(MediaNotification mediaNotification) {
        MediaNotificationManager.c((MediaNotificationManager) this.c, this.b, (MediaSession) this.d, mediaNotification);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.d((Player.PositionInfo) this.c, (Player.PositionInfo) this.d, this.b, controllerCb, i);
    }
}
