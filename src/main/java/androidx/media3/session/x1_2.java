/*
 * Holds three untyped values and serves three callers, each reading them as different types. As a
 * Consumer it passes a ControllerCompatCallback, a String and a Bundle to
 * ControllerCompatCallback.c. As an AsyncFunction it combines a session, a ControllerInfo and a
 * MediaItemPlayerTask with the incoming list and returns the future from MediaSessionStub.j1. As a
 * legacy task it calls MediaSessionLegacyStub.n with a SessionCommand and a Bundle.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class x1_2 implements Consumer, MediaSessionLegacyStub.SessionTask, com.google.common.util.concurrent.AsyncFunction {
    public final Object target;
    public final Object argument;
    public final Object extras;

    @Override
    public final void accept(Object rawListener) {
        MediaControllerImplLegacy.ControllerCompatCallback.c((MediaControllerImplLegacy.ControllerCompatCallback) this.target, (String) this.argument, (Bundle) this.extras, (MediaController.Listener) rawListener);
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object mediaItems) {
        return MediaSessionStub.j1((MediaSessionImpl) this.target, (MediaSession.ControllerInfo) this.argument, (MediaSessionStub.MediaItemPlayerTask) this.extras, (List) mediaItems);
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.n((MediaSessionLegacyStub) this.target, (SessionCommand) this.argument, (Bundle) this.extras, controllerInfo);
    }

    public x1_2(Object target, Object argument, Object extras) {
        this.target = target;
        this.argument = argument;
        this.extras = extras;
    }
}
