/*
 * Repeats a completable source until a policy stops it. RepeatObserver is both the downstream's
 * disposable and the observer of every run. Its upstream reference holds the current run's
 * disposable, and the integer it extends orders the resubscriptions. Each completion asks
 * policy.shouldStop(): true completes the downstream, false subscribes again, and a throwing
 * policy ends the stream with that error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source again each time it completes, until the policy says stop; an error
 * ends the repetition.
 */
public final class CompletableRepeatUntil extends PublisherSource {
    public final PublisherSource source;
    public final RetryPolicy policy;

    public CompletableRepeatUntil(PublisherSource source, RetryPolicy policy) {
        this.source = source;
        this.policy = policy;
    }

    @Override
    protected final void subscribeActual(Subscriber3 observer) {
        RepeatObserver parent = new RepeatObserver(observer, source, policy);
        observer.onSubscribe(parent);
        parent.subscribeNext();
    }

    static final class RepeatObserver extends AtomicInteger implements Subscriber3, Disposable2 {
        final Subscriber3 downstream;
        final PublisherSource source;
        final RetryPolicy policy;
        /**
         * Kept apart from the counter the class extends, and replaced on every run so dispose
         * reaches the current one.
         */
        final AtomicReference upstream = new AtomicReference();

        RepeatObserver(Subscriber3 downstream, PublisherSource source, RetryPolicy policy) {
            this.downstream = downstream;
            this.source = source;
            this.policy = policy;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.replace(upstream, d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            boolean stop;
            try {
                stop = policy.shouldStop();
            } catch (Throwable ex) {
                ErrorReporter2.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            if (stop) {
                downstream.onComplete();
            } else {
                subscribeNext();
            }
        }

        /** Resubscribes in a loop rather than recursively when the source completes at once. */
        void subscribeNext() {
            // Only the caller that raises the count from 0 runs the loop. A completion arriving
            // while the loop runs only bumps the count, and the loop then subscribes again for it.
            // E.g. with a source that completes synchronously: count 1, subscribe, the completion
            // raises it to 2, decrement to 1, loop again. Once the policy stops, nothing
            // increments, the decrement reaches 0 and the loop ends.
            if (getAndIncrement() == 0) {
                do {
                    // Checked before each run, so no new subscription starts once the downstream
                    // has disposed.
                    if (isDisposed()) {
                        return;
                    }
                    source.subscribe(this);
                } while (decrementAndGet() != 0);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
        }

        @Override
        public boolean isDisposed() {
            return upstream.get() == DisposableHelper.DISPOSED;
        }
    }
}
