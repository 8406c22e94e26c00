/*
 * Runnable that captures a MediaControllerImplLegacy, a shared AtomicInteger, two lists and an
 * index, and passes all five to MediaControllerImplLegacy.u when run.
 */
package androidx.media3.session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class q1_2 implements Runnable {
    public final MediaControllerImplLegacy mediaControllerImplLegacy;
    /**
     * Holds a reference to the counter, not a snapshot of its value, so changes made through other
     * references before run are seen by u.
     */
    public final AtomicInteger counter;
    public final List firstList;
    public final List secondList;
    public final int index;

    /**
     * The constructor requires an ArrayList for secondList, although the field is typed only as
     * List.
     */
    public q1_2(MediaControllerImplLegacy mediaControllerImplLegacy, AtomicInteger counter, List firstList, ArrayList secondList, int index) {
        this.mediaControllerImplLegacy = mediaControllerImplLegacy;
        this.counter = counter;
        this.firstList = firstList;
        this.secondList = secondList;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List secondList = this.secondList;
        MediaControllerImplLegacy.u(this.mediaControllerImplLegacy, this.counter, this.firstList, secondList, this.index);
    }
}
