package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Filters the upstream values via a predicate, also when they are polled from the queue.
 */
public final class FilteringSubscriber2 extends FuseableSubscriber {

    public final Predicate predicate;

    public FilteringSubscriber2(Subscriber2 actual, Predicate predicate) {
        super(actual);
        this.predicate = predicate;
    }

    @Override
    public final void onNext(Object t) {
        // When sourceMode is nonzero, nothing is tested here; downstream gets a null signal and
        // the predicate runs in poll.
        if (this.sourceMode == 0) {
            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            if (b) {
                downstream.onNext(t);
            }
        } else {
            downstream.onNext(null);
        }
    }

    @Override
    public final Object poll() {
        for (; ; ) {
            Object v = queue.poll();
            // Rejected items are dropped and polling repeats; a null from the queue is returned as
            // is.
            if (v == null || predicate.test(v)) {
                return v;
            }
        }
    }

}
