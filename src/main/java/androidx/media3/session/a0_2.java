package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * The fields first and second are untyped, and each method casts them differently. Only the method that
 * matches the constructor's argument types may be called. Any other method throws
 * ClassCastException.
 */
public final class a0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask, MediaNotification.Provider.Callback, MediaSessionImpl.RemoteControllerTask {
    public final Object first;
    public final Object second;
    public final int value;

    public a0_2(Object first, int value, Object second) {
        this.first = first;
        this.value = value;
        this.second = second;
    }

    /**
     * This constructor stores the int last, but value still holds it. The two positions go into first and
     * second in order, which is the order the player listener call reads them.
     */
    public a0_2(Player.PositionInfo first, Player.PositionInfo second, int value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.H((MediaControllerImplBase) this.first, this.value, (MediaItem) this.second, iMediaSession, seq);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.b0((String) this.first, this.value, (Bundle) this.second, (MediaBrowserImplBase) mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaNotification.Provider.Callback
    public final void onNotificationChanged(MediaNotification mediaNotification) {
        MediaNotificationManager.c((MediaNotificationManager) this.first, this.value, (MediaSession) this.second, mediaNotification);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.d((Player.PositionInfo) this.first, (Player.PositionInfo) this.second, this.value, controllerCb, seq);
    }
}
