/*
 * Emits the elements of an array to an Observer2, starting from the inherited index. drain pushes
 * everything without limit. drainBounded emits only as many elements as the inherited counter
 * allows, rereading it with get and subtracting what was sent with addAndGet. Both stop quietly
 * once cancelled is set, and both end the stream with onError at the first null element.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ArrayOnSubscription extends ArrayQueueSubscription {

    public final Observer2 downstream;

    public ArrayOnSubscription(Observer2 downstream, Object[] array) {
        super(array);
        this.downstream = downstream;
    }

    @Override
    public final void drain() {
        // This path has no limit. cancelled is checked before each element and again before
        // onComplete, so a cancellation during the last onNext suppresses completion. A null
        // element sends onError and nothing follows it.
        Object[] a = array;
        int e = a.length;

        Observer2 downstream = this.downstream;

        for (int i = index; i != e; i++) {
            if (cancelled) {
                return;
            }

            Object t = a[i];

            if (t == null) {
                downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                return;
            }

            downstream.onNext(t);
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
        Observer2 downstream = this.downstream;

        // Each outer round starts r at zero and counts the elements emitted against limit. With
        // five elements and a limit of 2: two are sent and get still returns 2, so index becomes
        // 2, addAndGet(-2) gives 0 and the method returns. Had a request of 3 arrived meanwhile,
        // get would return 5 and emission would run on to the end and onComplete.
        for (; ; ) {
            long r = 0L;

            for (; ; ) {
                if (r == limit || i == e) {
                    // Reaching the end of the array wins over an exhausted limit, so completion is
                    // signalled without waiting for more requests.
                    if (i == e) {
                        if (!cancelled) {
                            downstream.onComplete();
                        }
                        return;
                    }

                    limit = get();

                    if (r == limit) {
                        // index is stored before the counter is reduced, so a later drainBounded
                        // call resumes at the next unsent element.
                        index = i;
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

                    downstream.onNext(t);

                    i++;
                    r++;
                }
            }
        }
    }
}
