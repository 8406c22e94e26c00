/*
 * Task object that carries an int index alongside a kind, a target and a data value, for three
 * callers. The remote-controller run always reads the target as a media ID and the data as
 * LibraryParams, then calls MediaLibrarySessionImpl.K. The controller-stub run calls
 * MediaControllerStub.e0 for kind 1 and g0 otherwise. The remote-session run calls
 * MediaControllerImplBase.Q0.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;

/**
 * Fields are reused across interfaces. Depending on the caller, data holds a MediaItem,
 * LibraryParams or Bundle, and target holds a String, SessionCommand or controller.
 */
public final class w0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask,
        MediaSessionImpl.RemoteControllerTask {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object data;

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        // Ignores kind. Stored values of other types make these casts throw ClassCastException
        // here.
        String mediaId = (String) this.target;
        MediaLibraryService.LibraryParams params = (MediaLibraryService.LibraryParams) this.data;
        MediaLibrarySessionImpl.K(mediaId, this.index, params, controllerCb, seq);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        int kind = this.kind;
        int index = this.index;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 1:
                // Kind 1 narrows the controller to MediaBrowserImplBase, so it needs a browser
                // controller and a String target.
                MediaControllerStub.e0((String) target, index, (Bundle) data, (MediaBrowserImplBase) mediaControllerImplBase);
                return;
            default:
                MediaControllerStub.g0(index, (SessionCommand) target, (Bundle) data, mediaControllerImplBase);
                return;
        }
    }

    /**
     * Fixes kind at 2, which the controller-stub run sends to g0 with the SessionCommand and the
     * Bundle.
     */
    public w0_2(int index, SessionCommand sessionCommand, Bundle bundle) {
        this.kind = 2;
        this.index = index;
        this.target = sessionCommand;
        this.data = bundle;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        // Ignores kind; target must be the controller and data a MediaItem.
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.target;
        MediaItem mediaItem = (MediaItem) this.data;
        MediaControllerImplBase.Q0(mediaControllerImplBase, this.index, mediaItem, iMediaSession, seq);
    }

    /**
     * General form. The caller must choose kind to match the types of target and data for
     * whichever interface will run the object.
     */
    public w0_2(int index, int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.data = data;
    }
}
