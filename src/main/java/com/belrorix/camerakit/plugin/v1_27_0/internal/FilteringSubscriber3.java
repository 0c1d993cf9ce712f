/*
 * Forwards only items that pass predicate, on both delivery paths: items pushed through onNext and
 * items pulled from the fused queue through poll.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilteringSubscriber3 extends BasicFuseableObserver {
    public final ObjectPredicate2 predicate;

    public FilteringSubscriber3(Observer3 observer3, ObjectPredicate2 predicate) {
        super(observer3);
        this.predicate = predicate;
    }

    @Override
    public final Object poll() {
        Object t;
        // Rejected items are dropped and polling continues; a null from the queue ends the loop
        // and is returned, meaning nothing is available. An exception from predicate here goes
        // straight to the caller of poll.
        do {
            t = this.queue.poll();
            if (t == null) {
                break;
            }
        } while (!this.predicate.test(t));
        return t;
    }

    @Override
    public final void onNext(Object t) {
        boolean matched;
        try {
            matched = this.predicate.test(t);
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            this.upstreamDisposable.dispose();
            onError(ex);
            return;
        }
        if (matched) {
            this.downstream.onNext(t);
        }
    }
}
