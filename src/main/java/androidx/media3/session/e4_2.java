/*
 * Captures a media-item list, a start index and a start position as a session task. When
 * MediaSessionStub runs it, the session, controller and call sequence are added and all six values
 * go to B0.
 */
package androidx.media3.session;

import java.util.List;

public final class e4_2 implements MediaSessionStub.SessionTask {
    public final long startPositionMs;
    public final List items;
    public final int startIndex;

    public e4_2(List items,
            int startIndex,
            long startPositionMs) {

        this.items = items;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }

    @Override
    public final Object run(MediaSessionImpl session,
            MediaSession.ControllerInfo controller,
            int callSequence) {
        // The captured values are passed ahead of the three runtime arguments. The list is raw, so
        // no element type is checked here.
        return MediaSessionStub.B0(items, startIndex, startPositionMs, session, controller, callSequence);
    }
}
