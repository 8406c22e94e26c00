package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.DeviceInfo;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * apply always treats c as a MediaLibraryServiceLegacyStub, whatever b is. run uses b: 1 means c
 * is a Bundle, and any other value means a DeviceInfo.
 */
public final class g2_2
        implements AsyncFunction, MediaSessionImpl.RemoteControllerTask {
    public final Object c;
    public final int b;

    public g2_2(
            int kind,
            Object _value) {
        this.b = kind;
        this.c = _value;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final ListenableFuture apply(Object result) {
        return MediaLibraryServiceLegacyStub.d((MediaLibraryServiceLegacyStub) c,
                (LibraryResult) result);
    }

    @Override
    public final void run(MediaSession.ControllerCb cb, int seq) {
        switch (this.b) {
            case 1:
                MediaSessionImpl.m((Bundle) c, cb, seq);
                break;
            default:
                MediaSessionImpl.PlayerListener.v((DeviceInfo) c, cb, seq);
                break;
        }
    }
}
