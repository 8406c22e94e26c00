package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.ConditionVariable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The index decides both the job to run and how the four untyped fields must be cast. A value
 * stored with the wrong type fails with ClassCastException inside run.
 */
public final class c_2 implements Runnable {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * The generic constructor stores its arguments in first, second, third, fourth order. For indices 1–3, run
     * passes them back in that order.
     */
    public c_2(Object first, Object second, Object third, Object fourth, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Index 0 puts the record in fourth and the second flag in third. Case 0 reads fourth before third, so the call
     * still receives the manager, first flag, record and second flag in constructor order.
     */
    public c_2(ConnectedControllersManager connectedControllersManager, AtomicBoolean firstFlag, ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord, AtomicBoolean secondFlag) {
        this.index = 0;
        this.first = connectedControllersManager;
        this.second = firstFlag;
        this.fourth = connectedControllerRecord;
        this.third = secondFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0:
                ConnectedControllersManager.a((ConnectedControllersManager) first, (AtomicBoolean) second, (ConnectedControllersManager.ConnectedControllerRecord) fourth, (AtomicBoolean) third);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.m((MediaLibraryServiceLegacyStub) first, (MediaSession.ControllerInfo) second, (Bundle) third, (String) fourth);
                return;
            case 2:
                MediaSessionServiceLegacyStub.a((MediaSessionServiceLegacyStub) first, (AtomicReference) second, (MediaSession.ControllerInfo) third, (ConditionVariable) fourth);
                return;
            // Index 3, and any value not in 0–2, runs the media item task on the session's player.
            default:
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) first;
                MediaSessionStub.MediaItemPlayerTask task = (MediaSessionStub.MediaItemPlayerTask) second;
                MediaSessionStub.p1(mediaSessionImpl, (MediaSession.ControllerInfo) third, task, (List) fourth);
                return;
        }
    }
}
