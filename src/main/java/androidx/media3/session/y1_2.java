/*
 * Bundles an int, a type code and one target object into a holder that fits five callback
 * interfaces, so the same class serves controller, session and legacy-stub code. Each interface
 * method casts target to the type its path expects and forwards it to a static helper, along with
 * the stored int and the callback's own arguments. Only the controller-task and
 * remote-controller-task methods branch on type. The caller must pair the target's runtime type
 * with the interface it hands the holder over as, because a mismatch only shows up as a
 * ClassCastException when the callback runs.
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class y1_2 implements MediaControllerStub.ControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionImpl.RemoteControllerTask, Consumer, MediaSessionStub.MediaItemPlayerTask {
    // Int argument passed along with the target
    public final int position;
    // Selects which call is made
    public final int type;
    public final Object target;

    /**
     * The position and the type are stored in the reverse of the parameter order.
     */
    public y1_2(int position, int type, Object target) {
        this.type = type;
        this.position = position;
        this.target = target;
    }

    /**
     * Fixes type 2 with a MediaSessionLegacyStub target, the pair that the SessionTask run below
     * casts for. Through either switching run method, type 2 would fall to the default branch.
     */
    public y1_2(MediaSessionLegacyStub mediaSessionLegacyStub, int position) {
        this.type = 2;
        this.target = mediaSessionLegacyStub;
        this.position = position;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.d((MediaSessionLegacyStub) this.target, controllerInfo, this.position);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object value) {
        // Here target must hold a ControllerInfo rather than one of the stubs the other constructors
        // pass.
        MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo) this.target;
        MediaSessionStub.F0(controllerInfo, this.position, (ListenableFuture) value);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        int type = this.type;
        int position = this.position;
        Object target = this.target;
        // Type 0 reads target as a List, and every other code, including 2, falls to the
        // PendingIntent cast.
        switch (type) {
            case 0:
                MediaControllerStub.d0(position, (List) target, mediaControllerImplBase);
                return;
            default:
                MediaControllerStub.i0(position, (PendingIntent) target, mediaControllerImplBase);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        int type = this.type;
        int position = this.position;
        Object target = this.target;
        // Type 0 reads target as a MediaItem and any other code as a Timeline. The callback and
        // seq are passed through unchanged in both cases.
        switch (type) {
            case 0:
                MediaSessionImpl.PlayerListener.n((MediaItem) target, position, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.e((Timeline) target, position, controllerCb, seq);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List<MediaItem> list) {
        // Casts target as the MediaSessionStub and forwards the stored int together with the
        // player, the controller and the item list.
        MediaSessionStub.b1((MediaSessionStub) this.target, this.position, playerWrapper, controllerInfo, list);
    }
}
