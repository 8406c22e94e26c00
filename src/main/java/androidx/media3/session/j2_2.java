/*
 * Defers one of three calls with four captured arguments until run() executes. type picks the
 * target, and with it how owner and the four slots are cast.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.ConditionVariable;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class j2_2 implements Runnable {
    // Selects which call run() forwards to.
    public final int type;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The six values are stored without checks, so arguments that do not fit type fail only when
     * run() executes, with ClassCastException.
     */
    public j2_2(Object owner, Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Type 0 goes to the library legacy stub with a reference, controller info, params and a
        // ConditionVariable. Type 1 goes to the notification manager. Type 2 and any other value
        // go to the broadcast callback.
        switch(this.type) {
            case 0: {
                MediaLibraryServiceLegacyStub.i(((MediaLibraryServiceLegacyStub)this.owner), ((AtomicReference)this.first), ((MediaSession.ControllerInfo)this.second), ((MediaLibraryService.LibraryParams)this.third), ((ConditionVariable)this.fourth));
                return;
            }
            case 1: {
                MediaNotificationManager.h(((MediaNotificationManager)this.owner), ((MediaSession)this.first), ((String)this.second), ((Bundle)this.third), ((MediaController)this.fourth));
                return;
            }
            default: {
                MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.a(((MediaSessionLegacyStub.ControllerLegacyCbForBroadcast)this.owner), ((AtomicInteger)this.first), ((List)this.second), ((List)this.third), ((Timeline)this.fourth));
            }
        }
    }
}
