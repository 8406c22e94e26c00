package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.ConditionVariable;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds an owner and four arguments as plain Objects. Each branch casts them to the types its
 * target takes, so the type and the argument classes must match or the cast throws.
 */
public final class j2_2 implements Runnable {
    // Selects which call run() forwards to.
    public final int j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;

    public j2_2(Object owner, Object first, Object second, Object third, Object fourth, int type) {
        this.j = type;
        this.k = owner;
        this.l = first;
        this.m = second;
        this.n = third;
        this.o = fourth;
    }

    @Override
    public final void run() {
        // Any type other than 0 or 1 runs the default branch.
        switch(this.j) {
            case 0: {
                MediaLibraryServiceLegacyStub.i(((MediaLibraryServiceLegacyStub)this.k), ((AtomicReference)this.l), ((MediaSession.ControllerInfo)this.m), ((MediaLibraryService.LibraryParams)this.n), ((ConditionVariable)this.o));
                return;
            }
            case 1: {
                MediaNotificationManager.h(((MediaNotificationManager)this.k), ((MediaSession)this.l), ((String)this.m), ((Bundle)this.n), ((MediaController)this.o));
                return;
            }
            default: {
                MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.a(((MediaSessionLegacyStub.ControllerLegacyCbForBroadcast)this.k), ((AtomicInteger)this.l), ((List)this.m), ((List)this.n), ((Timeline)this.o));
            }
        }
    }
}
