/*
 * One index-driven class that acts as a Bundleable creator, a notification id provider, two
 * PlayerWrapper tasks, a remote controller task and a player consumer. Only fromBundle and accept
 * read the index. getNotificationId, both PlayerWrapper task runs and the remote controller run
 * ignore it. Each method forwards to a fixed static helper or a single player call.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Bundleable;
import androidx.media3.common.util.Consumer;

import java.util.List;

public final class d_2 implements Bundleable.Creator, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.MediaItemPlayerTask, MediaSessionStub.MediaItemsWithStartPositionPlayerTask, Consumer, DefaultMediaNotificationProvider.NotificationIdProvider {
    public final int index;

    public d_2(int index) {
        this.index = index;
    }

    /**
     * Returns the builder helper's id for the session, whatever the index is.
     */
    public final int getNotificationId(MediaSession mediaSession) {
        return DefaultMediaNotificationProvider.Builder.a(mediaSession);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Only 0, 11, 12, 14 and 15 pick a specific decoder.
        switch (this.index) {
            case 0:
                return ConnectionRequest.a(bundle);
            case 11:
                return PlayerInfo.a(bundle);
            case 12:
                return SessionTokenImplBase.a(bundle);
            case 14:
                return LibraryResult.b(bundle);
            case 15:
                return MediaLibraryService.LibraryParams.a(bundle);
            // Every other index decodes as SessionCommands. For example, index 4, which accept
            // treats as a seek, yields SessionCommands here.
            default:
                return SessionCommands.a(bundle);
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
        controllerCb.onRenderedFirstFrame(seq);
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        MediaSessionStub.Z0(playerWrapper, controllerInfo, list);
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemsWithStartPositionPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        // The player and the items with their start position pass to MediaUtils unchanged.
        MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        int index = this.index;
        PlayerWrapper playerWrapper = (PlayerWrapper) player;
        // Only 4 to 7 have their own branches, and 4, 6 and 7 map directly to a player call.
        switch (index) {
            case 4:
                playerWrapper.seekToPreviousMediaItem();
                return;
            case 5:
                MediaSessionStub.d1(playerWrapper);
                return;
            case 6:
                playerWrapper.pause();
                return;
            case 7:
                playerWrapper.seekToNext();
                return;
            // Any index outside 4 to 7, such as 0 or 11, seeks to previous.
            default:
                playerWrapper.seekToPrevious();
                return;
        }
    }
}
