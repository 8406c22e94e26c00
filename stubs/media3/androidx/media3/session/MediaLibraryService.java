// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.os.Bundle;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class MediaLibraryService {
    public static final class LibraryParams implements Bundleable {
        static LibraryParams a(Bundle bundle) { return null; }
    }
    public static final class MediaLibrarySession {
        /**
         * Does nothing here, unlike Media3, which tells the given browser that the parent's
         * children changed.
         */
        public void notifyChildrenChanged(MediaSession.ControllerInfo browser, String parentId, int itemCount, LibraryParams params) {}
        public interface Callback {
            ListenableFuture<LibraryResult<MediaItem>> onGetItem(MediaLibrarySession session, MediaSession.ControllerInfo browser, String mediaId);
        }
    }
}
