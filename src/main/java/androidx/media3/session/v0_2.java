/*
 * Holds a controller, a boolean flag and an index, and passes all three on. As a remote session
 * task it calls MediaControllerImplBase.y with the session and sequence number. As a Consumer it
 * calls MediaControllerImplBase.R0 with a MediaController.Listener.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class v0_2 implements MediaControllerImplBase.RemoteSessionTask, Consumer {
    public final MediaControllerImplBase target;
    public final boolean flag;
    public final int index;

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.y(this.target, this.flag, this.index, iMediaSession, seq);
    }

    @Override
    public final void accept(Object rawListener) {
        MediaControllerImplBase.R0(this.target, this.flag, this.index, (MediaController.Listener) rawListener);
    }

    public v0_2(MediaControllerImplBase mediaControllerImplBase, boolean flag, int index) {
        this.target = mediaControllerImplBase;
        this.flag = flag;
        this.index = index;
    }
}
