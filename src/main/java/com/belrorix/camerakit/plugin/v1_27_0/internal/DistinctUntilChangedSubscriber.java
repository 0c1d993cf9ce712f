/*
 * Forwards an item only when its selected key differs, under the given equivalence, from the key
 * of the item just before it. Both onNext and the fused poll path use the same lastKey and hasKey
 * state. The first item always passes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DistinctUntilChangedSubscriber extends FuseableSubscriber {
    public final ValueMapper2 keySelector;
    public final Equivalence comparer;
    public Object lastKey;
    public boolean hasKey;

    public DistinctUntilChangedSubscriber(Subscriber2 actual, ValueMapper2 keySelector, Equivalence comparer) {
        super(actual);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public final void onNext(Object t) {
        Object k;
        if (this.done) {
            return;
        }
        // In a fused mode the item is forwarded unchanged, and filtering happens in poll.
        if (this.sourceMode != 0) {
            this.downstream.onNext(t);
            return;
        }
        try {
            k = this.keySelector.apply(t);
            if (this.hasKey) {
                boolean equal = this.comparer.equivalent(this.lastKey, k);
                // The key is updated even on a match, so each item is compared with its direct
                // predecessor: keys A, A, B, A emit A, B, A.
                this.lastKey = k;
                if (equal) {
                    return;
                }
            } else {
                this.hasKey = true;
                this.lastKey = k;
            }
        } catch (Throwable e) {
            // If the selector or comparer throws, the upstream is cancelled and the error is
            // signalled downstream; fatal errors are rethrown first.
            ErrorReporter2.throwIfFatal(e);
            this.upstream.dispose();
            onError(e);
            return;
        }
        this.downstream.onNext(t);
    }

    @Override
    public final Object poll() {
        Object v, k;
        boolean hasTAndK;
        // Skips queued items whose key matches the previous one and returns null once the queue is
        // empty; selector errors reach the caller of poll.
        do {
            v = this.queue.poll();
            if (v == null) {
                return null;
            }
            k = this.keySelector.apply(v);
            if (!this.hasKey) {
                this.hasKey = true;
                this.lastKey = k;
                return v;
            } else {
                hasTAndK = this.comparer.equivalent(this.lastKey, k);
                this.lastKey = k;
            }
        } while (hasTAndK);
        return v;
    }
}
