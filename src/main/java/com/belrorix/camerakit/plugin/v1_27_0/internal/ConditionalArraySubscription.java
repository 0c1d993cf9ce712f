/*
 * Emits the array's elements to a predicate-style subscriber, either all at once or within the
 * requested amount. In the bounded path only elements the subscriber accepts count as emitted, so
 * rejected ones do not use up demand. The index field keeps the position between bounded drains.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Replays a fixed array to a conditional subscriber; only items the subscriber accepts count
 * against the request.
 */
public final class ConditionalArraySubscription extends ArrayQueueSubscription {
    public final ObjectPredicate downstream;

    public ConditionalArraySubscription(ObjectPredicate downstream, Object[] array) {
        super(array);
        this.downstream = downstream;
    }

    @Override
    public final void drain() {
        Object[] a = array;
        int e = a.length;
        ObjectPredicate downstream = this.downstream;
        // Unbounded path: the test result is ignored and every element is offered in order.
        for (int i = index; i != e; i++) {
            if (cancelled) {
                return;
            }
            Object t = a[i];
            // A null element ends the stream with an error naming its index.
            if (t == null) {
                downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                return;
            }
            downstream.test(t);
        }
        if (cancelled) {
            return;
        }
        downstream.onComplete();
    }

    @Override
    public final void drainBounded(long limit) {
        Object[] a = array;
        int e = a.length;
        int i = index;
        ObjectPredicate downstream = this.downstream;
        for (; ; ) {
            long r = 0L;
            for (; ; ) {
                // Either the demand is used up or the array is exhausted.
                if (r == limit || i == e) {
                    if (i == e) {
                        if (!cancelled) {
                            downstream.onComplete();
                        }
                        return;
                    }
                    // More may have been requested meanwhile, so the current demand is read again.
                    limit = get();
                    if (r == limit) {
                        index = i;
                        // Emitted items are subtracted; a remaining zero stops the drain,
                        // otherwise the outer loop resets r and continues with the new demand.
                        limit = addAndGet(-r);
                        if (limit == 0L) {
                            return;
                        }
                        break;
                    }
                } else {
                    if (cancelled) {
                        return;
                    }
                    Object t = a[i];
                    if (t == null) {
                        downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                        return;
                    }
                    // Only accepted elements count, so with limit 2 and a rejected first element
                    // three elements are offered.
                    if (downstream.test(t)) {
                        r++;
                    }
                    i++;
                }
            }
        }
    }
}
