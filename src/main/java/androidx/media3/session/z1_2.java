/*
 * Implements seven callback interfaces on one object whose only state is a type code, so a single
 * class supplies stateless actions for several session and controller paths. Only accept,
 * fromBundle and the controller-task run read the type. The apply and invoke methods and both
 * player-task run methods behave the same for every instance. Callers choose the type to match the
 * interface they use, since each switch sends unlisted codes to its default branch.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.google.common.base.Function;

import java.util.List;

public final class z1_2 implements MediaControllerStub.ControllerTask, Consumer, MediaSessionStub.MediaItemsWithStartPositionPlayerTask, MediaSessionStub.MediaItemPlayerTask, Bundleable.Creator, ListenerSet.Event, Function {
    // Selects which call each method makes
    public final int type;

    public z1_2(int type) {
        this.type = type;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object item) {
        // The input is cast to MediaItem, so any other element type throws ClassCastException.
        return ((MediaItem) item).toBundleIncludeLocalConfiguration();
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        int type = this.type;
        PlayerWrapper playerWrapper = (PlayerWrapper) player;
        // Type 2 moves the player straight to the next media item, and every other value goes
        // through MediaSessionStub.r1.
        switch (type) {
            case 2:
                playerWrapper.seekToNextMediaItem();
                return;
            default:
                MediaSessionStub.r1(playerWrapper);
                return;
        }
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Codes 6, 7, 9 and 10 each pick their own bundle decoder, while 8 and any unlisted code
        // decode a SessionToken.
        switch (this.type) {
            case 6:
                return CommandButton.a(bundle);
            case 7:
                return LibraryResult.d(bundle);
            case 8:
            default:
                return SessionToken.b(bundle);
            case 9:
                return SessionCommand.a(bundle);
            case 10:
                return SessionResult.a(bundle);
        }
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        int type = this.type;
        // Type 0 forwards the first-frame callback to the controller, and any other type calls
        // MediaControllerStub.Z instead.
        if (type != 0) {
            MediaControllerStub.Z(mediaControllerImplBase);
        } else {
            mediaControllerImplBase.onRenderedFirstFrame();
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemsWithStartPositionPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List<MediaItem> list) {
        MediaSessionStub.Y(playerWrapper, controllerInfo, list);
    }
}
