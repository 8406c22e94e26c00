package androidx.media3.session;

import androidx.media3.common.MediaItem;

import java.util.List;

/**
 * The two run overloads read kind differently. The two-argument one calls c0 on 0 and g0 otherwise;
 * the list one calls I0 on 1 and N0 otherwise, so kind 0 reaches N0 there.
 */
public final class h4_2 implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {
    public final MediaSessionStub stub;
    public final int index;
    public final int kind;

    public h4_2(MediaSessionStub stub, int index, int kind) {
        this.kind = kind;
        this.stub = stub;
        this.index = index;

    }

    @Override
    public final void run(PlayerWrapper player, MediaSession.ControllerInfo caller) {
        switch (this.kind) {
            case 0:
                MediaSessionStub.c0(stub, index, player, caller);
                break;
            default:
                MediaSessionStub.g0(stub, index, player, caller);
                break;
        }
    }

    @Override
    public final void run(PlayerWrapper player,
            MediaSession.ControllerInfo caller,
            List<MediaItem> mediaItems) {
        switch (this.kind) {
            // Only kind 1 selects I0 here; kind 0 falls to the default.
            case 1:
                MediaSessionStub.I0(stub, index, player, caller, mediaItems);
                break;
            default:
                MediaSessionStub.N0(stub, index, player, caller, mediaItems);
                break;
        }
    }
}
