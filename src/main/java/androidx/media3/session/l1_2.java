/*
 * Routes Handler messages to one of two owners: type 0 goes to a FlushCommandQueueHandler and any
 * other type to a ControllerCompatCallback. The boolean those calls return becomes handleMessage's
 * result, which tells Handler whether the message was handled.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Message;

public final class l1_2 implements Handler.Callback {
    // Selects which handler the message is forwarded to.
    public final int type;
    public final Object handler;

    public l1_2(int type, Object handler) {
        this.type = type;
        this.handler = handler;
    }

    @Override  // android.os.Handler$Callback
    public final boolean handleMessage(Message message) {
        switch(this.type) {
            case 0: {
                return MediaControllerImplBase.FlushCommandQueueHandler.a(((MediaControllerImplBase.FlushCommandQueueHandler)this.handler), message);
            }
            default: {
                return MediaControllerImplLegacy.ControllerCompatCallback.a(((MediaControllerImplLegacy.ControllerCompatCallback)this.handler), message);
            }
        }
    }
}
