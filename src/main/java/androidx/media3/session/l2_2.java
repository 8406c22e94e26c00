package androidx.media3.session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.common.collect.ImmutableList;

/**
 * Captures the stub, counter, list, result list and future for one deferred call.
 */
public final class l2_2 implements Runnable {
    public final MediaLibraryServiceLegacyStub stub;
    public final AtomicInteger counter;
    public final ImmutableList immutableList;
    public final List results;
    public final com.google.common.util.concurrent.SettableFuture future;

    /**
     * The constructor takes an ArrayList for results but stores it as a List, so run() passes a
     * List on to g.
     */
    public l2_2(MediaLibraryServiceLegacyStub stub, AtomicInteger counter, ImmutableList immutableList, ArrayList results,
            com.google.common.util.concurrent.SettableFuture future) {
        this.stub = stub;
        this.counter = counter;
        this.immutableList = immutableList;
        this.results = results;
        this.future = future;
    }

    @Override
    public final void run() {
        // All five captured values reach MediaLibraryServiceLegacyStub.g in constructor order,
        // with the stub first. run() returns nothing, so the only outputs are whatever g does with
        // the shared counter, lists and future.
        MediaLibraryServiceLegacyStub.g(this.stub, this.counter, this.immutableList, this.results, this.future);
    }
}
