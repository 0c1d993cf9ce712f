/*
 * Turns each upstream item into a publisher through mapper and runs those publishers one after
 * another, forwarding their results to one downstream subscriber. Items wait in a queue that is
 * either the fused upstream itself or a LinkedArrayQueue. The AtomicInteger value is a work
 * counter: onNext, onError and onComplete only record state and call drain, and only the thread
 * that raises the counter from 0 runs the loop. Synchronous ValueSupplier2 publishers are read
 * inline. Other publishers are handed to inner, and cancelled stays true from then on, as far as
 * this class sets it. onSubscribe must run first because it creates the queue that onNext and
 * drain use.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("all")
public final class ConcatMapObserver extends AtomicInteger implements Subscriber2, Disposable2 {

    public final Subscriber2 downstream;
    public final ValueMapper2 mapper;
    public final boolean delayErrors;
    public final ErrorAccumulator errors;
    public final InnerConcatObserver inner;
    public final int prefetch;

    /**
     * Either the fused upstream (modes 1 and 2) or a new LinkedArrayQueue; it is null until
     * onSubscribe accepts a subscription.
     */
    public SimpleQueue queue;

    public Disposable2 upstream;

    /**
     * Set by onComplete or onError, or at subscription in mode 1, where the upstream already holds
     * every item.
     */
    public volatile boolean done;
    /**
     * Set once an inner publisher is subscribed; while it is true, a drain pass skips polling and
     * only decrements the counter.
     */
    public volatile boolean cancelled;
    public volatile boolean disposed;

    /**
     * 0 means no fusion, so onNext must enqueue the item itself; in mode 2 the upstream queue
     * already holds the item and onNext only triggers drain.
     */
    public int sourceMode;

    public ConcatMapObserver(Subscriber2 actual,
                             ValueMapper2 mapper,
                             int prefetch, boolean delayErrors) {
        this.downstream = actual;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.delayErrors = delayErrors;
        this.errors = new ErrorAccumulator();
        this.inner = new InnerConcatObserver(actual, this);
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;

            if (d instanceof QueueFusable) {
                QueueFusable qd = (QueueFusable) d;

                // Try queue fusion with the upstream; modes 1 and 2 are taken over, anything else falls back to a new queue.
                int m = qd.requestFusion(3);

                // Mode 1: no further items will arrive, so done is set before the downstream sees
                // this object, and drain then empties the fused queue at once.
                if (m == 1) {
                    sourceMode = m;
                    queue = qd;
                    done = true;

                    downstream.onSubscribe(this);

                    drain();
                    return;
                }
                // Mode 2: items come later, and each onNext call drives drain without an offer.
                if (m == 2) {
                    sourceMode = m;
                    queue = qd;

                    downstream.onSubscribe(this);

                    return;
                }
            }

            // Fallback when the upstream cannot fuse or refuses both modes; prefetch is handed to
            // the new queue.
            queue = new LinkedArrayQueue(prefetch);

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (sourceMode == 0) {
            queue.offer(t);
        }
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        // The stream ends here only if the accumulator accepts the error; when addThrowable
        // returns false, onError does nothing further.
        if (errors.addThrowable(t)) {
            done = true;
            drain();
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    @Override
    public final void dispose() {
        disposed = true;
        // The flag is set before upstream and inner are disposed, so a drain running on another
        // thread sees disposed and clears the queue instead of emitting.
        upstream.dispose();
        DisposableHelper.dispose(inner);
        errors.terminate();
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    /**
     * Serializes emission: for example, if a second call arrives while one thread is looping,
     * getAndIncrement returns 1 and that call leaves, but the counter is now 2, so the looping
     * thread's decrementAndGet gives 1 and it runs one more pass.
     */
    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        for (; ; ) {

            if (!cancelled) {

                // Returns without decrementing, which leaves the counter above 0 so that no later
                // drain enters after disposal.
                if (disposed) {
                    queue.clear();
                    return;
                }

                // Without delayErrors, a recorded error ends the stream before any queued item is
                // mapped.
                if (!delayErrors) {
                    Throwable ex = (Throwable) errors.get();
                    if (ex != null) {
                        queue.clear();
                        disposed = true;
                        errors.terminateToCompletableObserver(downstream);
                        return;
                    }
                }

                // done is read before polling, so an empty poll together with done=true means no
                // item can still be on its way.
                boolean d = done;
                Object v;

                try {
                    v = queue.poll();
                } catch (Throwable ex) {
                    ErrorReporter2.throwIfFatal(ex);
                    disposed = true;
                    upstream.dispose();
                    errors.addThrowable(ex);
                    errors.terminateToCompletableObserver(downstream);
                    return;
                }

                boolean empty = v == null;

                // Upstream finished and nothing is left: the accumulator delivers the terminal
                // signal to downstream.
                if (d && empty) {
                    disposed = true;
                    errors.terminateToCompletableObserver(downstream);
                    return;
                }

                if (!empty) {
                    Publisher2 p;

                    try {
                        Object s = mapper.apply(v);
                        Objects.requireNonNull(s,
                            "The mapper returned a null ObservableSource");
                        p = (Publisher2) s;
                    } catch (Throwable ex) {
                        ErrorReporter2.throwIfFatal(ex);
                        disposed = true;
                        upstream.dispose();
                        queue.clear();
                        errors.addThrowable(ex);
                        errors.terminateToCompletableObserver(downstream);
                        return;
                    }

                    // A ValueSupplier2 is read synchronously and nothing is subscribed; a null
                    // result emits nothing, and continue skips the decrement so the next item is
                    // polled in the same pass.
                    if (p instanceof ValueSupplier2) {
                        Object w;

                        try {
                            w = ((ValueSupplier2) p).get();
                        } catch (Throwable ex) {
                            ErrorReporter2.throwIfFatal(ex);
                            errors.addThrowable(ex);
                            // The failure stays in errors; without delayErrors, the error check at
                            // the top of the next pass ends the stream.
                            continue;
                        }

                        if (w != null && !disposed) {
                            downstream.onNext(w);
                        }

                        continue;
                    } else {
                        // Once inner is subscribed, later passes poll nothing and only decrement,
                        // so items stay queued and no second publisher starts alongside it.
                        cancelled = true;
                        p.subscribe(inner);
                    }
                }
            }

            // Reaching 0 means no drain request came in during this pass; any other value forces
            // another pass.
            if (decrementAndGet() == 0) {
                break;
            }
        }
    }

}
