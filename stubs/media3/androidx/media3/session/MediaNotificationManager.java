// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.os.Bundle;
import android.os.Handler;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Each static method has an empty body and does nothing, and MediaControllerListener holds no
 * members, unlike Media3's.
 */
final class MediaNotificationManager {
    static void a(MediaNotificationManager mediaNotificationManager, ListenableFuture listenableFuture, MediaNotificationManager.MediaControllerListener mediaControllerListener, MediaSession mediaSession) {}
    static void b(MediaNotificationManager mediaNotificationManager, MediaSession mediaSession, ImmutableList immutableList, MediaNotification.Provider.Callback callback, boolean z) {}
    static void c(MediaNotificationManager mediaNotificationManager, int i, MediaSession mediaSession, MediaNotification mediaNotification) {}
    static void d(Handler handler, Runnable runnable) {}
    static void f(MediaNotificationManager mediaNotificationManager, MediaController mediaController, String str, Bundle bundle) {}
    static void h(MediaNotificationManager mediaNotificationManager, MediaSession mediaSession, String str, Bundle bundle, MediaController mediaController) {}
    static final class MediaControllerListener {}
}
