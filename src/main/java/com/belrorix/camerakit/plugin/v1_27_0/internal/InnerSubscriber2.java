/*
 * Inner observer for one mapped source of a FlatMapSubscriber2, holding its own disposable in the
 * AtomicReference it extends. On completion or error it removes itself from the parent's set of
 * inner subscribers and updates the parent's active counter. It ends the downstream through the
 * parent's error container when that counter reaches zero, or otherwise asks upstream for one more
 * item when prefetch is bounded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber2 extends AtomicReference implements Downstream, Disposable2 {
    public final FlatMapSubscriber2 parent;

    public InnerSubscriber2(FlatMapSubscriber2 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public final void onComplete() {
        FlatMapSubscriber2 flatMapSubscriber2 = parent;
        flatMapSubscriber2.innerSubscribers.remove(this);
        // Only the call that drops the counter to zero ends the stream, through errors.terminate
        // on the actual downstream.
        if (flatMapSubscriber2.decrementAndGet() == 0) {
            flatMapSubscriber2.errors.terminate(flatMapSubscriber2.actual);
        } else if (flatMapSubscriber2.prefetch != Integer.MAX_VALUE) {
            flatMapSubscriber2.subscription.request(1L);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable th) {
        FlatMapSubscriber2 flatMapSubscriber2 = parent;
        flatMapSubscriber2.innerSubscribers.remove(this);
        // Without delayErrors the first error cancels upstream, drops the other inner subscribers
        // and zeroes the counter. Only the call that sees a positive count terminates, so a
        // counter of 3 terminates once and a later error sees 0 and returns.
        if (!flatMapSubscriber2.delayErrors) {
            flatMapSubscriber2.subscription.cancel();
            flatMapSubscriber2.innerSubscribers.clear();
            if (!flatMapSubscriber2.errors.addThrowable(th) || flatMapSubscriber2.getAndSet(0) <= 0) {
                return;
            }
        } else if (!flatMapSubscriber2.errors.addThrowable(th)) {
            return;
        } else {
            if (flatMapSubscriber2.decrementAndGet() != 0) {
                if (flatMapSubscriber2.prefetch != Integer.MAX_VALUE) {
                    flatMapSubscriber2.subscription.request(1L);
                    return;
                }
                return;
            }
        }
        flatMapSubscriber2.errors.terminate(flatMapSubscriber2.actual);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        DisposableHelper.setOnce(this, disposable2);
    }
}
