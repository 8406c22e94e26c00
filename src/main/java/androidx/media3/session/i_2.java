/*
 * Holds a browser or controller call with its arguments so it can be delivered later to a listener
 * through accept(), or to a controller callback with a sequence number through run(). The first
 * constructor fixes type to 1, so accept() takes the default branch and calls
 * MediaControllerImplBase.O. The second constructor takes type from the caller, and type 0 sends
 * accept() to MediaBrowserImplBase.l1.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

public final class i_2 implements Consumer, MediaSessionImpl.RemoteControllerTask {
    // Selects which call accept() forwards to.
    public final int type;
    public final Object target;
    public final Object argument;
    public final Object extra;
    public final int index;

    public i_2(int index, SessionCommand command, Bundle args, MediaControllerImplBase controller) {
        this.type = 1;
        this.target = controller;
        this.argument = command;
        this.extra = args;
        this.index = index;
    }

    public i_2(Object target, String mediaId, int page, MediaLibraryService.LibraryParams params, int type) {
        this.type = type;
        this.target = target;
        this.argument = mediaId;
        this.index = page;
        this.extra = params;
    }

    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        switch(this.type) {
            case 0: {
                MediaBrowserImplBase.l1(((MediaBrowserImplBase)this.target), ((String)this.argument), this.index, ((MediaLibraryService.LibraryParams)this.extra), ((MediaBrowser.Listener)listener));
                return;
            }
            default: {
                MediaControllerImplBase.O(((MediaControllerImplBase)this.target), ((SessionCommand)this.argument), ((Bundle)this.extra), this.index, ((MediaController.Listener)listener));
            }
        }
    }

    /**
     * Ignores the type and always casts target to MediaLibrarySessionImpl, so only the five-argument
     * constructor with such a target yields a runnable task.
     */
    @Override  // androidx.media3.session.MediaSessionImpl$RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaLibrarySessionImpl.I(((MediaLibrarySessionImpl)this.target), ((String)this.argument), this.index, ((MediaLibraryService.LibraryParams)this.extra), controllerCb, seq);
    }
}
