/*
 * Subscription and fusable queue view over a shared SubscriptionState. Requests add to its
 * requested counter and trigger drain, while poll, isEmpty and clear go straight to its queue.
 * Cancellation marks the state cancelled, runs the one-shot terminate hook and drops the
 * downstream reference.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class QueueSubscription extends UnsupportedOfferQueue {
    public final SubscriptionState state;

    public QueueSubscription(SubscriptionState parent) {
        this.state = parent;
    }

    @Override
    public final void cancel() {
        if (this.state.cancelled) {
            return;
        }
        this.state.cancelled = true;
        Runnable onTerminate = (Runnable) this.state.onTerminate.getAndSet(null);
        // Because getAndSet swaps in null, the terminate hook runs at most once even if cancel is
        // called twice.
        if (onTerminate != null) {
            onTerminate.run();
        }
        this.state.downstream.lazySet(null);
        // The queue is cleared here only when wip was 0, so no drain loop was active; in
        // output-fused mode the consumer polls the queue itself, so it is not cleared.
        if (this.state.wip.getAndIncrement() == 0) {
            this.state.downstream.lazySet(null);
            SubscriptionState subscriptionState = this.state;
            if (!subscriptionState.outputFused) {
                subscriptionState.queue.clear();
            }
        }
    }

    @Override
    public final void clear() {
        this.state.queue.clear();
    }

    @Override
    public final int requestFusion(int mode) {
        // Only bit 2 is granted: a request of 3 returns 2 and marks the output fused, while a
        // request of 1 returns 0.
        if ((mode & 2) != 0) {
            this.state.outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(this.state.requested, n);
            this.state.drain();
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.state.queue.isEmpty();
    }

    @Override
    public final Object poll() {
        return this.state.queue.poll();
    }
}
