// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import androidx.media3.common.Bundleable;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Media3's SessionToken has a public constructor taking a Context and a ComponentName; this one
 * has none, and its methods do nothing or give null.
 */
public final class SessionToken implements Bundleable {
    static void a(Context context, String str, MediaSessionCompat.Token token, MediaControllerCompat mediaControllerCompat, SettableFuture settableFuture) {}
    static SessionToken b(Bundle bundle) { return null; }
}
