/*
 * Maps each upstream item to a single-result source and keeps only the newest one. Each onNext
 * disposes the current inner observer and installs a new one in the inner reference. drain then
 * emits the value of the current inner once that value is set. The AtomicInteger value counts
 * drain requests so that one thread at a time emits. The CANCELLED sentinel in the inner reference
 * blocks any further inner after an error, a mapper failure or dispose. The only constructor fixes
 * delayErrors to false, so any recorded error ends the stream at the next drain pass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("all")
public final class SwitchMapSingleObserver extends AtomicInteger implements Subscriber2, Disposable2 {

    /**
     * Shared sentinel with no parent; once inner holds it, onNext's loop exits without subscribing
     * a new source.
     */
    public static final InnerObserver4 CANCELLED = new InnerObserver4(null);

    public final Subscriber2 downstream;

    public final ValueMapper2 mapper;

    public final ErrorAccumulator errors;

    /**
     * Holds null, the active InnerObserver4, or CANCELLED.
     */
    public final AtomicReference inner;

    public final boolean delayErrors;

    public Disposable2 upstream;

    public volatile boolean cancelled;

    public volatile boolean done;

    public SwitchMapSingleObserver(Subscriber2 actual, ValueMapper2 mapper) {
        this.downstream = actual;
        this.mapper = mapper;
        this.delayErrors = false;
        this.errors = new ErrorAccumulator();
        this.inner = new AtomicReference<>();
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        // The previous inner is disposed before mapping, so a slower earlier result can no longer
        // arrive after a newer item.
        InnerObserver4 current = (InnerObserver4) inner.get();
        if (current != null) {
            DisposableHelper.dispose(current);
        }

        ResultListener2 source;

        try {
            Object v = mapper.apply(t);
            Objects.requireNonNull(v,
                    "The mapper returned a null SingleSource");
            source = (ResultListener2) v;
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            upstream.dispose();
            // Marks the slot CANCELLED so that no inner can be installed after the failure, and
            // then reports the error.
            inner.getAndSet(CANCELLED);
            onError(ex);
            return;
        }

        InnerObserver4 observer = new InnerObserver4(this);

        // The compare-and-set retries if another thread changed the slot in between; the source is
        // subscribed only after the new observer is in place.
        for (; ; ) {
            current = (InnerObserver4) inner.get();
            if (current == CANCELLED) {
                break;
            }
            if (inner.compareAndSet(current, observer)) {
                source.onResult(observer);
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (errors.addThrowable(t)) {
            if (!delayErrors) {
                // Swapping in CANCELLED both removes the active inner and blocks new ones before
                // it is disposed.
                InnerObserver4 current = (InnerObserver4) inner.getAndSet(CANCELLED);
                if (current != null && current != CANCELLED) {
                    DisposableHelper.dispose(current);
                }
            }
            done = true;
            drain();
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        // missed tracks how many requests this pass covers; for example, if two more drain calls
        // arrive during the first pass, the counter reaches 3, addAndGet(-1) gives 2, and a second
        // pass with missed=2 brings it to 0 and exits.
        int missed = 1;

        Subscriber2 downstream = this.downstream;
        ErrorAccumulator errors = this.errors;
        AtomicReference inner = this.inner;

        for (; ; ) {

            for (; ; ) {
                if (cancelled) {
                    return;
                }

                if (errors.get() != null) {
                    if (!delayErrors) {
                        errors.terminateToCompletableObserver(downstream);
                        return;
                    }
                }

                // done is read before the inner reference, so done=true with an empty slot means
                // upstream ended and no result is outstanding.
                boolean d = done;
                InnerObserver4 current = (InnerObserver4) inner.get();
                boolean empty = current == null;

                if (d && empty) {
                    errors.terminateToCompletableObserver(downstream);
                    return;
                }

                // The inner exists but has no value yet, so this pass stops and emits nothing.
                if (empty || current.value == null) {
                    break;
                }

                // The slot is cleared only if it still holds this inner, so a newer inner
                // installed by onNext is not overwritten.
                inner.compareAndSet(current, null);

                downstream.onNext(current.value);
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public final void dispose() {
        cancelled = true;
        upstream.dispose();
        // After dispose, the slot stays CANCELLED and drain returns at once because cancelled is
        // true.
        InnerObserver4 current = (InnerObserver4) inner.getAndSet(CANCELLED);
        if (current != null && current != CANCELLED) {
            DisposableHelper.dispose(current);
        }
        errors.terminate();
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }
}
