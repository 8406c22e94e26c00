/*
 * Bundles several small callbacks into one object: a player command on a PlayerWrapper, a Bundle
 * decoder, a notification-id source and a Player.Listener event.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * One class serves four callback interfaces. type picks the branch in accept and fromBundle, while
 * getNotificationId and invoke ignore it.
 */
public final class e_2
        implements Bundleable.Creator, ListenerSet.Event, Consumer, DefaultMediaNotificationProvider.NotificationIdProvider {
    public final int type;

    public e_2(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object player) {
        // The cast runs before the switch, so a non-PlayerWrapper argument throws
        // ClassCastException whatever the type.
        PlayerWrapper wrapper = (PlayerWrapper) player;
        switch (this.type) {
            case 2:
                wrapper.clearMediaItems();
                return;
            case 3:
                wrapper.seekForward();
                return;
            case 4:
                MediaSessionStub.h1(wrapper);
                return;
            case 5:
                wrapper.seekBack();
                return;
            case 6:
                wrapper.prepare();
                return;
            // Types 2 to 6 map to one call each. Any other value, including 0 and decoder types
            // such as 8, stops the player.
            default:
                wrapper.stop();
                return;
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                return ConnectionState.a(bundle);
            case 8:
                return SessionPositionInfo.a(bundle);
            case 9:
                return SessionTokenImplLegacy.a(bundle);
            case 11:
                return LibraryResult.c(bundle);
            case 12:
                return LibraryResult.a(bundle);
            // Types 0, 8, 9, 11 and 12 each pick their own decoder. Anything else, 2 to 7
            // included, decodes with PlayerInfo.BundlingExclusions.a.
            default:
                return PlayerInfo.BundlingExclusions.a(bundle);
        }
    }

    @Override
    public final int getNotificationId(MediaSession session) {
        // Delegates wholly to DefaultMediaNotificationProvider.a, so the id depends on no field
        // stored here.
        return DefaultMediaNotificationProvider.a(session);
    }

    @Override
    public final void invoke(Object listener) {
        MediaControllerImplBase.n((Player.Listener) listener);
    }
}
