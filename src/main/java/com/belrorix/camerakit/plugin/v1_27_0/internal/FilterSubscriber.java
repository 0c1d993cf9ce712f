/*
 * Passes items downstream only while the predicate accepts them. The first rejected item cancels
 * upstream and completes downstream, and that item itself is dropped. The done flag makes sure a
 * terminal event reaches downstream only once. An error that arrives after done is routed to
 * SchedulerPlugins.onError instead. request and cancel forward to upstream, so they need
 * onSubscribe to have run first, because upstream is null until then.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilterSubscriber implements ScopedTask, Subscription3 {
    public boolean done;
    public final Observer2 downstream;
    public final Predicate predicate;
    public Subscription3 upstream;

    public FilterSubscriber(Observer2 downstream, Predicate predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final void onComplete() {
        if(!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void onError(Throwable throwable) {
        if(done) {
            SchedulerPlugins.onError(throwable);
            return;
        }
        done = true;
        downstream.onError(throwable);
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        // A second subscription is refused by validate, so upstream keeps the first one.
        if(SubscriptionHelper.validate(upstream, subscription)) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if(done) {
            return;
        }

        boolean val;
        try {
            val = predicate.test(obj);
        } catch(Throwable throwable) {
            ErrorReporter2.throwIfFatal(throwable);
            upstream.cancel();
            onError(throwable);
            return;
        }

        // Example: with a predicate x < 3 and input 1, 2, 5, 1, downstream receives 1 and 2, then
        // onComplete. The 5 and everything after it are never delivered.
        if(!val) {
            done = true;
            upstream.cancel();
            downstream.onComplete();
            return;
        }

        downstream.onNext(obj);
    }
}
