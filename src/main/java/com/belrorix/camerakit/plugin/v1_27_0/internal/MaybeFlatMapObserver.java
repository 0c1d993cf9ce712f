/*
 * Maps each upstream value to an inner source and subscribes a fresh inner observer to it. The
 * inner observers are tracked in one composite so dispose can stop them together. The active
 * counter starts at 1 for the upstream and goes up by one per inner source; the stream ends when
 * it is 0 and the queue is empty. The object's own integer value is a work counter: the caller
 * that raises it from 0 runs drain, and other callers only leave a missed mark. Errors are
 * collected in errors. Unless delayErrors is set, an error disposes the inner observers and drain
 * ends the stream with it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapObserver extends AtomicInteger implements Subscriber2, Disposable2 {

    public final Subscriber2 downstream;
    public final ValueMapper2 mapper;
    public final boolean delayErrors;
    public final DisposeOnClose disposables = new DisposeOnClose();
    public final AtomicThrowable errors = new AtomicThrowable();
    /**
     * One count for the upstream plus one for each inner source not yet finished. Zero means no
     * further values can arrive.
     */
    public final AtomicInteger active = new AtomicInteger(1);
    /**
     * Holds the SimpleQueue of inner results. drain treats a null reference the same as an empty
     * queue.
     */
    public final AtomicReference queue = new AtomicReference<>();
    public Disposable2 upstream;

    /** Indicates the downstream called dispose(). */
    public volatile boolean cancelled;

    public MaybeFlatMapObserver(Subscriber2 actual, ValueMapper2 mapper, boolean delayErrors) {
        this.downstream = actual;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        UpstreamSource s;

        try {
            s = (UpstreamSource) Objects.requireNonNull(mapper.apply(t), "The mapper returned"
                    + " a null MaybeSource");
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }

        // The count goes up before subscribing so that an inner source finishing synchronously
        // cannot drop active to 0 while the upstream is still live.
        active.getAndIncrement();

        MergeInnerObserver2 observer = new MergeInnerObserver2(this);

        // The inner source is subscribed only when not cancelled and the composite accepted the
        // new observer.
        if (!cancelled && disposables.add(observer)) {
            ((Publisher3) s).subscribe(observer);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Releases the upstream's count; the error itself is handled only when addThrowable
        // accepts it.
        active.decrementAndGet();
        if (errors.addThrowable(e)) {
            if (!delayErrors) {
                disposables.dispose();
            }
            // getAndIncrement returns 0 only to the caller that must run drain. Any other caller
            // leaves a count that the running drain loop picks up.
            if (getAndIncrement() == 0) {
                drain();
            }
        }
    }

    @Override
    public final void onComplete() {
        active.decrementAndGet();
        if (getAndIncrement() == 0) {
            drain();
        }
    }

    @Override
    public final void dispose() {
        cancelled = true;
        upstream.dispose();
        disposables.dispose();
        errors.terminate();
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    /**
     * Loops until no work is left. When cancelled it clears the queue and stops. Without
     * delayErrors it ends with the first collected error. It also ends when active is 0 and
     * nothing is queued, and otherwise emits queued values one at a time. For example, if two
     * signals raise the counter to 2, addAndGet(-1) after the first pass leaves 1, so the loop
     * runs again before it exits.
     */
    public final void drain() {
        int missed = 1;
        final Subscriber2 actual = downstream;
        final AtomicInteger active2 = active;
        final AtomicReference queue2 = queue;

        for (;;) {

            if (cancelled) {
                SimpleQueue sq = (SimpleQueue) queue2.get();
                if (sq != null) {
                    sq.clear();
                }
                return;
            }

            if (!delayErrors) {
                Throwable ex = (Throwable) errors.get();
                if (ex != null) {
                    SimpleQueue sq = (SimpleQueue) queue2.get();
                    if (sq != null) {
                        sq.clear();
                    }
                    errors.terminateToCompletableObserver(downstream);
                    return;
                }
            }

            // active is read before polling, so a zero count followed by an empty poll shows that
            // nothing more can be added.
            boolean d = active2.get() == 0;
            SimpleQueue sq = (SimpleQueue) queue2.get();
            Object v = sq != null ? sq.poll() : null;
            boolean empty = v == null;

            if (d && empty) {
                // The same terminate call covers both cases here: any error gathered under
                // delayErrors, or a plain end when none exists.
                errors.terminateToCompletableObserver(actual);
                return;
            }

            if (!empty) {
                actual.onNext(v);
                continue;
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
