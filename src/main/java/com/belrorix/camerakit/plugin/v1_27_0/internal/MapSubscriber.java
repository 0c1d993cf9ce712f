/*
 * Maps each upstream item and sends the result downstream, on the plain path, the conditional test
 * path and the fused poll path. A mapper that throws or returns null cancels upstream and fails
 * the stream. Once done, further items are ignored. In fused mode, onNext only sends a null
 * signal, and the mapping happens when the downstream polls.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class MapSubscriber extends BasicFuseableSubscriber {
    public final ValueMapper2 mapper;

    public MapSubscriber(ObjectPredicate objectPredicate, ValueMapper2 function) {
        super(objectPredicate);
        mapper = function;
    }

    @Override
    public final void onNext(Object t) {
        Object apply;
        if (!done) {
            if (sourceMode != 0) {
                // In fused mode the item stays in the queue. The null signal tells the downstream
                // to pull it through poll.
                downstream.onNext(null);
                return;
            }
            try {
                apply = mapper.apply(t);
                Objects.requireNonNull(apply, "The mapper function returned a null value.");
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                upstream.cancel();
                fail(th);
                return;
            }
            downstream.onNext(apply);
        }
    }

    @Override
    public final boolean test(Object t) {
        Object apply;
        if (done) {
            // Once done, the item is reported as handled without being mapped.
            return true;
        }
        if (sourceMode != 0) {
            downstream.test(null);
            return true;
        }
        try {
            apply = mapper.apply(t);
            Objects.requireNonNull(apply, "The mapper function returned a null value.");
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            upstream.cancel();
            fail(th);
            // The failed item counts as handled, so no replacement is requested.
            return true;
        }
        return downstream.test(apply);
    }

    @Override
    public final Object poll() {
        Object poll = queue.poll();
        if (poll != null) {
            // Here a mapper failure propagates to the polling caller instead of cancelling
            // upstream.
            Object apply = mapper.apply(poll);
            Objects.requireNonNull(apply, "The mapper function returned a null value.");
            return apply;
        }
        return null;
    }
}
