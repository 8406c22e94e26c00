/*
 * Defers one of five calls until run() executes. owner and argument are cast per type, so the same
 * two slots carry a holder and a controller, a future and a result target, a stub and a player
 * wrapper, or a task and controller info.
 */
package androidx.media3.session;

import android.os.ResultReceiver;

import com.google.common.util.concurrent.ListenableFuture;

public final class m_2 implements Runnable {
    // Selects which call run() forwards to.
    public final int type;
    public final Object owner;
    public final Object argument;

    public m_2(Object owner, int type, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object owner = this.owner;
        // Type 0 calls MediaController.Builder.a with the holder and controller. Types 1 and 2
        // pass a future with a browser Result or a ResultReceiver. Type 3 passes a player wrapper
        // to the legacy stub, and 4 or any other value goes to B.
        switch(this.type) {
            case 0: {
                MediaController.Builder.a(((MediaControllerHolder)owner), ((MediaController)argument));
                return;
            }
            case 1: {
                MediaLibraryServiceLegacyStub.o(((ListenableFuture)owner), ((androidx.media.MediaBrowserServiceCompat.Result)argument));
                return;
            }
            case 2: {
                MediaSessionLegacyStub.q(((ListenableFuture)owner), ((ResultReceiver)argument));
                return;
            }
            case 3: {
                MediaSessionLegacyStub.b(((MediaSessionLegacyStub)owner), ((PlayerWrapper)argument));
                return;
            }
            default: {
                MediaSessionLegacyStub.B(((MediaSessionLegacyStub.SessionTask)owner), ((MediaSession.ControllerInfo)argument));
            }
        }
    }
}
