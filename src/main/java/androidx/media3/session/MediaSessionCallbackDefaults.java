/*
 * Gives default answers for media session callbacks. Adding items accepts the list only when every
 * item has a local configuration. The start-position variant goes through
 * callback.onAddMediaItems, so an override of that method feeds it. Connections are always
 * accepted, custom commands and both rating requests complete at once with the not-supported
 * result, and playback resumption fails with UnsupportedOperationException. The other hooks do
 * nothing or return fixed values, and no method keeps state.
 */
package androidx.media3.session;

import android.content.Intent;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Rating;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;

import java.util.List;

/**
 * Default bodies for MediaSession.Callback methods. Each takes the callback first and ignores any
 * arguments it does not read.
 */
public final class MediaSessionCallbackDefaults {
    /**
     * Example: items A, with a local configuration, and B, without one, give a failed future. A
     * alone gives a future holding the very list passed in.
     */
    public static com.google.common.util.concurrent.ListenableFuture addMediaItemsDefault(MediaSession.Callback callback, MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo, List list) {
        // Items without a local configuration can't be added as they are.
        for (MediaItem item : (List<MediaItem>) list) {
            // One item without localConfiguration fails the whole call. An empty list passes and
            // completes with that same list.
            if (item.localConfiguration == null) {
                // A fresh exception with no message, so the item that lacked a configuration is
                // not named in it.
                UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
                // The future is failed before it is returned, so callers see the exception at once
                // and never a pending result.
                com.google.common.util.concurrent.SettableFuture failedFuture = com.google.common.util.concurrent.SettableFuture.create();
                failedFuture.setException(unsupportedOperationException);
                return failedFuture;
            }
        }
        // The caller's own list object is returned, not a copy, so later changes to it show
        // through.
        return com.google.common.util.concurrent.Futures.immediateFuture(list);
    }

    /**
     * The lambda runs only after the items future completes; startIndex and startPositionMs are
     * final so it can capture them. With the default onAddMediaItems, two playable items,
     * startIndex 1 and 5000 give those two items with index 1 at 5000 ms.
     */
    @UnstableApi
    public static com.google.common.util.concurrent.ListenableFuture addMediaItemsWithStartPosition(MediaSession.Callback callback, MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo, List list, final int startIndex, final long startPositionMs) {
        // The start index and position are not checked against the list that onAddMediaItems
        // resolves to.
        return Util.transformFutureAsync(callback.onAddMediaItems(mediaSession, controllerInfo, (List<MediaItem>) list),
                mediaItems -> com.google.common.util.concurrent.Futures.immediateFuture(new MediaSession.MediaItemsWithStartPosition(mediaItems, startIndex, startPositionMs)));
    }

    /**
     * Only mediaSession is used, as the builder's argument; controllerInfo is not read.
     */
    public static MediaSession.ConnectionResult acceptConnectionDefault(MediaSession.Callback callback, MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo) {
        // Accepts every controller with the builder's default settings.
        return new MediaSession.ConnectionResult.AcceptedResultBuilder(mediaSession).build();
    }

    public static com.google.common.util.concurrent.ListenableFuture customCommandDefault(MediaSession.Callback callback, MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo, SessionCommand sessionCommand, Bundle bundle) {
        // Completes immediately with code -6, the same result the two rating defaults return.
        return com.google.common.util.concurrent.Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    /**
     * Nothing is released or recorded when a controller disconnects.
     */
    public static void disconnectedDefault(MediaSession.Callback callback, MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo) {
    }

    @UnstableApi
    public static boolean mediaButtonEventDefault(MediaSession.Callback callback, MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo, Intent intent) {
        // Always false; the intent is never read.
        return false;
    }

    @UnstableApi
    public static com.google.common.util.concurrent.ListenableFuture playbackResumptionUnsupported(MediaSession.Callback callback, MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo) {
        // Fails at once with UnsupportedOperationException rather than returning an empty result.
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        com.google.common.util.concurrent.SettableFuture failedFuture = com.google.common.util.concurrent.SettableFuture.create();
        failedFuture.setException(unsupportedOperationException);
        return failedFuture;
    }

    @Deprecated
    public static int getDefaultVolume(MediaSession.Callback callback, MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo, int direction) {
        // Always 0, whatever the direction.
        return 0;
    }

    /**
     * Nothing runs after a connection is made.
     */
    public static void postConnectDefault(MediaSession.Callback callback, final MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo) {
    }

    /**
     * The rating is not read, and the result is the same one customCommandDefault gives.
     */
    public static com.google.common.util.concurrent.ListenableFuture setRatingDefault(MediaSession.Callback callback, MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo, Rating rating) {
        return com.google.common.util.concurrent.Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    /**
     * Neither mediaId nor rating is read, so an unknown mediaId gets the same not-supported
     * result.
     */
    public static com.google.common.util.concurrent.ListenableFuture setRatingForMediaIdDefault(MediaSession.Callback callback, MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo, String mediaId, Rating rating) {
        return com.google.common.util.concurrent.Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }
}
