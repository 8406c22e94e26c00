/*
 * Runnable that dispatches on tag to one of eleven static helpers, casting receiver and argument
 * to the pair of types that branch expects. The tag and the runtime types of both objects must
 * agree, and a mismatch shows up as ClassCastException only when run executes, not at
 * construction. Tags 0 through 9 each have their own branch, and any other value, such as 10 or
 * -1, runs the MediaBrowser.b branch.
 */
package androidx.media3.session;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class o_2 implements Runnable {
    public final int tag;
    public final Object receiver;
    public final Object argument;

    /**
     * Parameters come as receiver, tag, argument, unlike the field order; receiver and argument
     * are both Object, so swapping them compiles and fails only when run executes.
     */
    public o_2(Object receiver, int tag, Object argument) {
        this.tag = tag;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int tag = this.tag;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (tag) {
            case 0:
                MediaControllerHolder.a((MediaControllerHolder) receiver, (MediaController) argument);
                return;
            case 1:
                MediaControllerImplLegacy.y((MediaControllerImplLegacy) receiver, (MediaSessionCompat.Token) argument);
                return;
            case 2:
                // Tags 2 and 4 cast receiver to SettableFuture while tag 3 casts it to
                // ListenableFuture, so the same field plays a different role in each branch.
                MediaLibraryServiceLegacyStub.h((com.google.common.util.concurrent.SettableFuture) receiver, (com.google.common.util.concurrent.ListenableFuture) argument);
                return;
            case 3:
                MediaLibraryServiceLegacyStub.q((com.google.common.util.concurrent.ListenableFuture) receiver, (androidx.media.MediaBrowserServiceCompat.Result) argument);
                return;
            case 4:
                MediaLibraryServiceLegacyStub.b((com.google.common.util.concurrent.SettableFuture) receiver, (List) argument);
                return;
            case 5:
                MediaLibrarySessionImpl.M((MediaLibrarySessionImpl) receiver, (com.google.common.util.concurrent.ListenableFuture) argument);
                return;
            case 6:
                MediaSessionImpl.p((MediaSessionImpl) receiver, (PlayerWrapper) argument);
                return;
            case 7:
                MediaSessionService.b((MediaSessionImpl) receiver, (Intent) argument);
                return;
            case 8:
                MediaSessionStub.Z((MediaSessionStub) receiver, (IMediaController) argument);
                return;
            case 9:
                MediaSessionStub.q0((MediaSessionStub) receiver, (MediaSession.ControllerInfo) argument);
                return;
            default:
                MediaBrowser.b((Consumer) receiver, (MediaBrowser.Listener) argument);
                return;
        }
    }
}
