/*
 * Combines the single results of n sources into one value. The AtomicInteger it extends starts at
 * n and counts the results still missing. Each MergeObserver reports through innerSuccess with its
 * own index, and the last one to arrive applies f to the collected array and sends the outcome
 * downstream. dispose sets the counter to 0, which isDisposed also reads as disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ZipCoordinator2 extends AtomicInteger implements Disposable2 {
    public final SingleObserver downstream;
    public final ValueMapper2 f;
    public final MergeObserver[] inners;
    public Object[] values;

    public ZipCoordinator2(SingleObserver obs, int n, ValueMapper2 func) {
        super(n);
        this.downstream = obs;
        this.f = func;
        MergeObserver[] z = new MergeObserver[n];

        for(int i = 0; i < n; ++i) {
            z[i] = new MergeObserver(this, i);
        }

        this.inners = z;
        this.values = new Object[n];
    }

    @Override
    public final boolean isDisposed() {
        // After the last result arrives the counter is also 0, so a finished coordinator reports
        // itself disposed.
        return this.get() <= 0;
    }

    public final void innerSuccess(int index, Object value) {
        Object[] vs = this.values;
        if (vs != null) {
            vs[index] = value;
        }

        // With n = 2, the first success brings the count to 1 and the second brings it to 0, which
        // runs the zipper once. After dispose the count is already 0, so a late success drops it
        // to -1 and nothing is emitted.
        if (this.decrementAndGet() == 0) {
            Object v;
            try {
                v = Objects.requireNonNull(this.f.apply(vs), "The zipper returned a null value");
            } catch (Throwable var5) {
                // A zipper that throws, or that returns null, is reported to ErrorReporter2 and
                // then sent to downstream.onError instead of onSuccess.
                ErrorReporter2.report(var5);
                this.values = null;
                this.downstream.onError(var5);
                return;
            }

            this.values = null;
            this.downstream.onSuccess(v);
        }

    }

    @Override
    public final void dispose() {
        // getAndSet returns the previous count, so only the first dispose made while results are
        // still outstanding disposes the inner observers.
        if (this.getAndSet(0) > 0) {
            MergeObserver[] var1 = this.inners;
            int var2 = var1.length;

            for(int var3 = 0; var3 < var2; ++var3) {
                MergeObserver s = var1[var3];
                DisposableHelper.dispose(s);
            }

            this.values = null;
        }

    }
}
