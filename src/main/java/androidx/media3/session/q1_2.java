package androidx.media3.session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the arguments for MediaControllerImplLegacy.u; the AtomicInteger is shared by reference,
 * so instances built with the same counter see each other's updates.
 */
public final class q1_2 implements Runnable {
    public final MediaControllerImplLegacy j;
    public final AtomicInteger k;
    public final List l;
    public final List m;
    public final int n;

    public q1_2(MediaControllerImplLegacy mediaControllerImplLegacy, AtomicInteger atomicInteger, List list, ArrayList arrayList, int i) {
        this.j = mediaControllerImplLegacy;
        this.k = atomicInteger;
        this.l = list;
        this.m = arrayList;
        this.n = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List list = this.m;
        MediaControllerImplLegacy.u(this.j, this.k, this.l, list, this.n);
    }
}
