package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * Holds one MediaMetadata. It goes to MediaSessionStub.f1 when used as a player consumer, or to
 * MediaControllerImplBase.U when used as a listener event.
 */
public final class f1_2 implements ListenerSet.Event, Consumer {
    public final MediaMetadata b;

    public f1_2(MediaMetadata _metadata) {

        this.b = _metadata;
    }

    @Override
    public final void accept(Object target) {
        MediaSessionStub.f1(b, (PlayerWrapper) target);
    }

    @Override
    public final void invoke(Object listener) {
        MediaControllerImplBase.U(b, (Player.Listener) listener);
    }
}
