package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

/**
 * Holds up to three values plus an int so one object can serve as a Consumer or a
 * RemoteControllerTask. Each method casts the fields back, so a wrong type throws
 * ClassCastException.
 */
public final class i_2 implements Consumer, MediaSessionImpl.RemoteControllerTask {
    // Selects which call accept() forwards to.
    public final int b;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int c;

    /**
     * Always sets type 1, so accept() takes the controller branch.
     */
    public i_2(int index, SessionCommand command, Bundle args, MediaControllerImplBase controller) {
        this.b = 1;
        this.d = controller;
        this.e = command;
        this.f = args;
        this.c = index;
    }

    public i_2(Object target, String mediaId, int page, MediaLibraryService.LibraryParams params, int type) {
        this.b = type;
        this.d = target;
        this.e = mediaId;
        this.c = page;
        this.f = params;
    }

    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        switch(this.b) {
            case 0: {
                MediaBrowserImplBase.l1(((MediaBrowserImplBase)this.d), ((String)this.e), this.c, ((MediaLibraryService.LibraryParams)this.f), ((MediaBrowser.Listener)listener));
                return;
            }
            default: {
                MediaControllerImplBase.O(((MediaControllerImplBase)this.d), ((SessionCommand)this.e), ((Bundle)this.f), this.c, ((MediaController.Listener)listener));
            }
        }
    }

    /**
     * Ignores the type and always casts d to MediaLibrarySessionImpl, so only the five-argument
     * constructor with such a target yields a runnable task.
     */
    @Override  // androidx.media3.session.MediaSessionImpl$RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaLibrarySessionImpl.I(((MediaLibrarySessionImpl)this.d), ((String)this.e), this.c, ((MediaLibraryService.LibraryParams)this.f), controllerCb, seq);
    }
}
