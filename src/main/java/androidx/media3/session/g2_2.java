package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.DeviceInfo;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * apply always treats value as a MediaLibraryServiceLegacyStub, whatever kind is. run uses kind: 1 means value
 * is a Bundle, and any other value means a DeviceInfo.
 */
public final class g2_2
        implements AsyncFunction, MediaSessionImpl.RemoteControllerTask {
    public final Object value;
    public final int kind;

    public g2_2(
            int kind,
            Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final ListenableFuture apply(Object result) {
        return MediaLibraryServiceLegacyStub.d((MediaLibraryServiceLegacyStub) value,
                (LibraryResult) result);
    }

    @Override
    public final void run(MediaSession.ControllerCb cb, int seq) {
        switch (this.kind) {
            case 1:
                MediaSessionImpl.m((Bundle) value, cb, seq);
                break;
            default:
                MediaSessionImpl.PlayerListener.v((DeviceInfo) value, cb, seq);
                break;
        }
    }
}
