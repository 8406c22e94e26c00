/*
 * Holds default bodies for a media controller's listener. The four notification defaults return at
 * once with no effect. The two request defaults, one for a custom command and one for a list of
 * buttons, each hand back an already completed future holding the not-supported result. No state
 * is kept between calls.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.media3.common.util.UnstableApi;

import java.util.List;

/**
 * Static default bodies for MediaController.Listener callbacks: notifications do nothing, and
 * request-style callbacks answer with a SessionResult carrying code -6.
 */
public final class MediaControllerListenerDefaults {
    /**
     * The new commands are not stored, so the listener keeps no record of them.
     */
    public static void a(MediaController.Listener listener, MediaController mediaController, SessionCommands sessionCommands) {
    }

    public static com.google.common.util.concurrent.ListenableFuture b(MediaController.Listener listener, MediaController mediaController, SessionCommand sessionCommand, Bundle bundle) {
        // Every custom command gets the same -6 result, whatever the command or bundle.
        return com.google.common.util.concurrent.Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    /**
     * Returns at once and leaves the controller untouched.
     */
    public static void d(MediaController.Listener listener, MediaController mediaController) {
    }

    /**
     * None of the bundle's keys are read.
     */
    public static void e(MediaController.Listener listener, MediaController mediaController, Bundle bundle) {
    }

    /**
     * The list argument is not read; the reply is always the same -6 result.
     */
    public static com.google.common.util.concurrent.ListenableFuture g(MediaController.Listener listener, MediaController mediaController, List list) {
        // The future is already complete, so a listener added to it runs without waiting.
        return com.google.common.util.concurrent.Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    /**
     * The list is neither read nor copied.
     */
    @UnstableApi
    public static void c(MediaController.Listener listener, MediaController mediaController, List list) {
    }

    /**
     * The PendingIntent is neither sent nor kept.
     */
    @UnstableApi
    public static void f(MediaController.Listener listener, MediaController mediaController, PendingIntent pendingIntent) {
    }
}
