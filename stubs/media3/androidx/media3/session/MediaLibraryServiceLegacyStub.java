// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.os.Bundle;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ConditionVariable;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each body is empty; d and n give null for any input, where Media3's versions return a future.
 */
class MediaLibraryServiceLegacyStub {
    static void b(SettableFuture settableFuture, List list) {}
    static void c(ListenableFuture<?> listenableFuture, SettableFuture settableFuture, MediaItem mediaItem) {}
    static ListenableFuture<?> d(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, LibraryResult libraryResult) { return null; }
    static void e(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, String str) {}
    static void f(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, Bundle bundle, String str) {}
    static void g(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, AtomicInteger atomicInteger, ImmutableList immutableList, List list, SettableFuture settableFuture) {}
    static void h(SettableFuture settableFuture, ListenableFuture listenableFuture) {}
    static void i(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, AtomicReference atomicReference, MediaSession.ControllerInfo controllerInfo, MediaLibraryService.LibraryParams libraryParams, ConditionVariable conditionVariable) {}
    static void j(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, Bundle bundle, String str) {}
    static void k(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, String str) {}
    static void l(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, Bundle bundle, String str) {}
    static void m(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, Bundle bundle, String str) {}
    static ListenableFuture<?> n(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, LibraryResult libraryResult) { return null; }
    static void o(ListenableFuture listenableFuture, MediaBrowserServiceCompat.Result result) {}
    static void p(ListenableFuture listenableFuture, MediaBrowserServiceCompat.Result result) {}
    static void q(ListenableFuture listenableFuture, MediaBrowserServiceCompat.Result result) {}
    static final class BrowserLegacyCb {
        static void a(MediaLibraryServiceLegacyStub.BrowserLegacyCb browserLegacyCb, List<MediaItem> list) {}
    }
}
