package androidx.media3.session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.common.collect.ImmutableList;

/**
 * Captures the stub, counter, record, result list and future for one deferred call.
 */
public final class l2_2 implements Runnable {
    public final MediaLibraryServiceLegacyStub j;
    public final AtomicInteger k;
    public final ImmutableList l;
    public final List m;
    public final com.google.common.util.concurrent.SettableFuture n;

    /**
     * The given list is kept by reference, so later changes to it are seen when run() executes.
     */
    public l2_2(MediaLibraryServiceLegacyStub stub, AtomicInteger counter, ImmutableList record, ArrayList results,
            com.google.common.util.concurrent.SettableFuture future) {
        this.j = stub;
        this.k = counter;
        this.l = record;
        this.m = results;
        this.n = future;
    }

    @Override
    public final void run() {
        MediaLibraryServiceLegacyStub.g(this.j, this.k, this.l, this.m, this.n);
    }
}
