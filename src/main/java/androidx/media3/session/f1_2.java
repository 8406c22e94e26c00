/*
 * Holds one MediaMetadata and hands it on two paths: to MediaSessionStub.f1 as a Consumer of a
 * PlayerWrapper, and to MediaControllerImplBase.U as a listener event.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class f1_2 implements ListenerSet.Event, Consumer {
    public final MediaMetadata metadata;

    public f1_2(MediaMetadata metadata) {

        this.metadata = metadata;
    }

    @Override
    public final void accept(Object target) {
        // The argument must be a PlayerWrapper or the cast throws.
        MediaSessionStub.f1(metadata, (PlayerWrapper) target);
    }

    @Override
    public final void invoke(Object listener) {
        MediaControllerImplBase.U(metadata, (Player.Listener) listener);
    }
}
