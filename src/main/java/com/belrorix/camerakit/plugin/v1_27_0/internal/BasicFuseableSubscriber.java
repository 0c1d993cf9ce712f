/*
 * Base for a subscriber that sits between an upstream subscription and a downstream. It passes
 * requests and cancellation up and terminal signals down. onSubscribe has to run first: it stores
 * the upstream, keeps it as a queue when the upstream is also a CombinedDisposable, and only then
 * hands itself to the downstream. The done flag lets through only the first terminal signal. Any
 * later error goes to SchedulerPlugins instead of the downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BasicFuseableSubscriber implements ObjectPredicate, CombinedDisposable {
    public final ObjectPredicate downstream;
    public Subscription3 upstream;
    public CombinedDisposable queue;
    public boolean done;
    public int sourceMode;

    public BasicFuseableSubscriber(ObjectPredicate downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        // The subscription is stored and the downstream is notified only when validate accepts the
        // current upstream and the new subscription.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof CombinedDisposable) {
                this.queue = (CombinedDisposable)subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        // An error that arrives after termination is not sent downstream. It is passed to
        // SchedulerPlugins.onError so it is still reported.
        if (this.done) {
            SchedulerPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    /** Cancels the upstream and fails with the error a callback threw. */
    public final void fail(Throwable t) {
        ErrorReporter2.throwIfFatal(t);
        // The upstream is cancelled before onError so it stops emitting once the error has been
        // signalled.
        this.upstream.cancel();
        onError(t);
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public int requestFusion(int mode) {
        return establishFusion(mode);
    }

    /**
     * Asks the upstream queue for fusion with the caller's mode unless bit 4 is set in that mode,
     * and saves a nonzero answer in sourceMode. For example, mode 3 with a fusing upstream is
     * passed on and its answer returned, while mode 7 returns 0 without asking. When there is no
     * queue the result is also 0.
     */
    public final int establishFusion(int mode) {
        CombinedDisposable qs = queue;
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public final boolean offer(Object value) {
        // Values are never offered through this object. clear and isEmpty delegate to queue, which
        // is only set when the upstream was a CombinedDisposable.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }
}
