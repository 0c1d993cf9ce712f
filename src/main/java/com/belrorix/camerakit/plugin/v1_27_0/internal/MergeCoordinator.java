package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Zips one value from each of n sources: the inherited counter holds the sources still to
 * answer; the last value in applies the zipper and the result goes downstream.
 */
public final class MergeCoordinator extends AtomicInteger implements Disposable2 {
    public final SingleObserver downstream;
    public final Function zipper;
    public final MergeObserver[] inners;
    public Object[] values;

    public MergeCoordinator(SingleObserver downstream, int n, Function zipper) {
        super(n);
        this.downstream = downstream;
        this.zipper = zipper;
        MergeObserver[] inners = new MergeObserver[n];
        for (int i = 0; i < n; i++) {
            inners[i] = new MergeObserver(this, i);
        }
        this.inners = inners;
        this.values = new Object[n];
    }

    @Override
    public final boolean isDisposed() {
        return get() <= 0;
    }

    @Override
    public final void dispose() {
        if (getAndSet(0) > 0) {
            for (MergeObserver inner : this.inners) {
                DisposableHelper.dispose(inner);
            }
            this.values = null;
        }
    }

    public final void onInnerValue(int index, Object value) {
        Object[] values = this.values;
        if (values != null) {
            values[index] = value;
        }
        if (decrementAndGet() == 0) {
            Object result;
            try {
                result = Objects.requireNonNull(this.zipper.apply(values), "The zipper returned a null value");
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                this.values = null;
                this.downstream.onError(e);
                return;
            }
            this.values = null;
            this.downstream.onSuccess(result);
        }
    }
}
