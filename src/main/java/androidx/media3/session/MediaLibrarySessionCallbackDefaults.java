/*
 * Supplies default behaviour for a media library session's callback. Root, children, item, search
 * and search-result requests all answer with an already completed RESULT_ERROR_NOT_SUPPORTED, and
 * unsubscribing answers with an already completed success. Subscribing is the one default that
 * chains: f asks callback.onGetItem for the parent and continues only once that future completes.
 * h turns an item result into a subscribe outcome and notifies non-legacy controllers that the
 * parent's children changed. No state is shared between the methods.
 */
package androidx.media3.session;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Static default bodies for MediaLibrarySession.Callback methods, each given the callback itself
 * as callback so a default can call other callback methods.
 */
public final class MediaLibrarySessionCallbackDefaults {
  /**
   * The default root request always fails with RESULT_ERROR_NOT_SUPPORTED, whatever params holds,
   * including null.
   */
  public static ListenableFuture<LibraryResult<MediaItem>> c(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      @Nullable MediaLibraryService.LibraryParams params) {
    // The future is already done, so a caller's listener runs without waiting.
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  /**
   * The default children request ignores page and pageSize and always reports
   * RESULT_ERROR_NOT_SUPPORTED.
   */
  public static ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> a(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String parentId,
      int page,
      int pageSize,
      @Nullable MediaLibraryService.LibraryParams params) {
    // Null params, a zero page or a negative pageSize all get this same error, because none of
    // them is checked.
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  /**
   * The default single-item lookup always reports RESULT_ERROR_NOT_SUPPORTED, so the default
   * subscribe below fails unless onGetItem is overridden.
   */
  public static ListenableFuture<LibraryResult<MediaItem>> b(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String mediaId) {
    // Every mediaId ends here without a lookup, so f's default path always sees this error.
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  // Succeeds only for a browsable item; other controllers than legacy ones are notified of its children.
  public static ListenableFuture<LibraryResult<Void>> h(
      MediaSession.ControllerInfo controller,
      MediaLibraryService.MediaLibrarySession session,
      String parentId,
      MediaLibraryService.LibraryParams params,
      LibraryResult<MediaItem> result)
      throws Exception {
    // Assigned inside the condition below, only after resultCode and value have passed.
    MediaItem mediaItem;
    // isBrowsable is a Boolean that may be null, so it is null-checked before unboxing; unboxing
    // null would throw NullPointerException.
    if (result.resultCode == LibraryResult.RESULT_SUCCESS
        && result.value != null
        && (mediaItem = result.value) != null
        && mediaItem.mediaMetadata.isBrowsable != null
        && mediaItem.mediaMetadata.isBrowsable) {
      // Legacy controllers get only the void success and no children-changed notice.
      if (controller.getControllerVersion() != MediaSession.ControllerInfo.LEGACY_CONTROLLER_VERSION) {
        // The item count passed is Integer.MAX_VALUE; the children are never counted here.
        session.notifyChildrenChanged(controller, parentId, Integer.MAX_VALUE, params);
      }
      // The void success is returned whether or not a notice was sent.
      return Futures.immediateFuture(LibraryResult.ofVoid());
    }
    // A success that failed the browsable check becomes RESULT_ERROR_BAD_VALUE, so a caller never
    // gets success without a browsable item; other error codes pass through unchanged.
    int errorCode = result.resultCode == LibraryResult.RESULT_SUCCESS ? LibraryResult.RESULT_ERROR_BAD_VALUE : result.resultCode;
    // For example, a RESULT_SUCCESS item whose isBrowsable is false or null ends here as
    // RESULT_ERROR_BAD_VALUE. A RESULT_ERROR_NOT_SUPPORTED from the default lookup in b stays
    // RESULT_ERROR_NOT_SUPPORTED.
    return Futures.immediateFuture(LibraryResult.ofError(errorCode));
  }

  /**
   * The default unsubscribe always succeeds and does nothing.
   */
  public static ListenableFuture<LibraryResult<Void>> g(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String parentId) {
    // parentId is not checked against any subscription, so unsubscribing twice, or from a parent
    // never subscribed, still succeeds.
    return Futures.immediateFuture(LibraryResult.ofVoid());
  }

  /**
   * The default search always reports RESULT_ERROR_NOT_SUPPORTED.
   */
  public static ListenableFuture<LibraryResult<Void>> e(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String query,
      @Nullable MediaLibraryService.LibraryParams params) {
    // The query, even an empty one, is not read.
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  /**
   * Fetching search results by default always reports RESULT_ERROR_NOT_SUPPORTED.
   */
  public static ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> d(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String query,
      int page,
      int pageSize,
      @Nullable MediaLibraryService.LibraryParams params) {
    // Gives the same error as e, so a caller that asks for results after e failed still gets
    // RESULT_ERROR_NOT_SUPPORTED.
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  /**
   * The default subscribe first fetches the parent item through callback.onGetItem, so an override of
   * onGetItem changes its outcome.
   */
  public static ListenableFuture<LibraryResult<Void>> f(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String mediaId,
      MediaLibraryService.LibraryParams params) {
    // d2_2 gets session, browser, mediaId and params and handles the item result once the future
    // completes.
    return Util.transformFutureAsync(
        callback.onGetItem(session, browser, mediaId),
        new d2_2(session, browser, mediaId, params));
  }
}
