package androidx.media3.session;

import java.util.List;

/**
 * Stores the items by reference with the start index and start position in ms. Each run passes
 * them, with the call sequence, to MediaSessionStub.B0.
 */
public final class e4_2 implements MediaSessionStub.SessionTask {
    public final long d;
    public final List b;
    public final int c;

    public e4_2(List _items,
            int _startIndex,
            long _startPositionMs) {

        this.b = _items;
        this.c = _startIndex;
        this.d = _startPositionMs;
    }

    @Override
    public final Object run(MediaSessionImpl session,
            MediaSession.ControllerInfo controller,
            int callSequence) {
        return MediaSessionStub.B0(b, c, d, session, controller, callSequence);
    }
}
