package androidx.media3.session;

import androidx.media3.common.MediaItem;

import java.util.List;

/**
 * firstArg goes to first and secondArg to second, and every target gets them in that order. owner is a
 * MediaControllerImplBase for the IMediaSession overload and a MediaSessionStub for the other two.
 */
public final class g4_2
        implements MediaSessionStub.MediaItemPlayerTask, MediaSessionStub.ControllerPlayerTask, MediaControllerImplBase.RemoteSessionTask {
    public final int second;
    public final int first;
    public final Object owner;

    public g4_2(int firstArg,
            int secondArg,
            Object owner) {

        this.owner = owner;
        this.first = firstArg;
        this.second = secondArg;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.l0((MediaControllerImplBase) owner, first, second, iMediaSession, seq);
    }

    @Override
    public final void run(PlayerWrapper player,
            MediaSession.ControllerInfo caller) {
        MediaSessionStub.o1((MediaSessionStub) owner, first, second, player, caller);
    }

    @Override
    public final void run(PlayerWrapper player,
            MediaSession.ControllerInfo caller,
            List<MediaItem> maybeMediaItemList) {
        MediaSessionStub.L0((MediaSessionStub) owner, first, second, player, caller, maybeMediaItemList);
    }
}
