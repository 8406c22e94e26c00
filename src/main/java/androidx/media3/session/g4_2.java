package androidx.media3.session;

import androidx.media3.common.MediaItem;

import java.util.List;

/**
 * firstArg goes to c and secondArg to d, and every target gets them in that order. b is a
 * MediaControllerImplBase for the IMediaSession overload and a MediaSessionStub for the other two.
 */
public final class g4_2
        implements MediaSessionStub.MediaItemPlayerTask, MediaSessionStub.ControllerPlayerTask, MediaControllerImplBase.RemoteSessionTask {
    public final int d;
    public final int c;
    public final Object b;

    public g4_2(int firstArg,
            int secondArg,
            Object _owner) {

        this.b = _owner;
        this.c = firstArg;
        this.d = secondArg;
    }

    @Override
    public final void run(IMediaSession callback, int seq) {
        MediaControllerImplBase.l0((MediaControllerImplBase) b, c, d, callback, seq);
    }

    @Override
    public final void run(PlayerWrapper player,
            MediaSession.ControllerInfo caller) {
        MediaSessionStub.o1((MediaSessionStub) b, c, d, player, caller);
    }

    @Override
    public final void run(PlayerWrapper player,
            MediaSession.ControllerInfo caller,
            List<MediaItem> maybeMediaItemList) {
        MediaSessionStub.L0((MediaSessionStub) b, c, d, player, caller, maybeMediaItemList);
    }
}
