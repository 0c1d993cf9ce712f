/*
 * Passes on only those items whose key, taken by keySelector, has not been seen earlier in the
 * stream, and keeps the seen keys in the supplied collection. When sourceMode is 0, onNext filters
 * and forwards each item directly. Otherwise onNext only signals downstream with null, and the
 * filtering happens in poll as downstream drains queue. Termination and clear both empty the key
 * collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Objects;

public final class DistinctByKeySubscriber extends FuseableSubscriber {

    public final Collection seenKeys;
    public final ValueMapper2 keySelector;

    public DistinctByKeySubscriber(Subscriber2 actual, ValueMapper2 keySelector, Collection collection) {
        super(actual);
        this.keySelector = keySelector;
        this.seenKeys = collection;
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }

        if (sourceMode == 0) {
            boolean added;
            Object k;
            try {
                // With keys taken by string length, the items "a", "bb", "c" give "a" and "bb",
                // and "c" is dropped because key 1 is already in seenKeys.
                k = Objects.requireNonNull(keySelector.apply(t), "The keySelector returned a null key");
                added = seenKeys.add(k);
            } catch (Throwable ex) {
                ErrorReporter2.throwIfFatal(ex);
                // Disposing upstream before delivering the error stops further items from arriving
                // after the failure.
                upstream.dispose();
                onError(ex);
                return;
            }
            if (added) {
                downstream.onNext(t);
            }
        } else {
            downstream.onNext(null);
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            // After termination, a late error goes to SchedulerPlugins rather than downstream, so
            // downstream sees at most one terminal signal.
            SchedulerPlugins.onError(t);
        } else {
            done = true;
            seenKeys.clear();
            downstream.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            seenKeys.clear();
            downstream.onComplete();
        }
    }

    @Override
    public final Object poll() {
        while (true) {
            Object v = queue.poll();
            if (v == null) {
                return null;
            }
            // Skips queued items whose key was already seen, and returns null only when queue is
            // empty.
            Object k = Objects.requireNonNull(keySelector.apply(v), "The keySelector returned a null key");
            if (seenKeys.add(k)) {
                return v;
            }
        }
    }

    @Override
    public final void clear() {
        seenKeys.clear();
        queue.clear();
    }
}
