/*
 * Gives the two browser result notifications, one by parent and one by search, a no-op body, so
 * they may be called in any order.
 */
package androidx.media3.session;

/**
 * Empty default bodies. a receives a parentId and b a query; both ignore every argument.
 */
public final class MediaBrowserListenerDefaults {

  public static void a(MediaBrowser.Listener listener,
      MediaBrowser browser,
      String parentId,
      int itemCount,
      MediaLibraryService.LibraryParams params) {}

  public static void b(MediaBrowser.Listener listener,
      MediaBrowser browser,
      String query,
      int itemCount,
      MediaLibraryService.LibraryParams params) {}
}
