/*
 * Maps each upstream item to an inner source and keeps only the latest one. A new item disposes
 * the previous inner observer and swaps a fresh ResultObserver2 into current. drain passes the
 * value held by that observer downstream while emitted is below requested, and the inherited
 * counter ensures that only one thread emits at a time. Upstream is requested without bound.
 * Because delayErrors is false, any error ends the stream at once. cancel, onError and a mapper
 * failure each park DISPOSED in current to block later inner subscriptions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapMaybeSubscriber extends AtomicInteger implements ScopedTask, Subscription3 {
    // Placed in the current slot once the subscriber has terminated.
    public static final ResultObserver2 DISPOSED = new ResultObserver2((SwitchMapMaybeSubscriber) null);
    public final Observer2 downstream;
    public final boolean delayErrors;
    public volatile boolean cancelled;
    public final ValueMapper2 mapper;
    public final AtomicThrowable errors;
    public volatile boolean done;
    public final AtomicLong requested;
    public final AtomicReference current;
    /**
     * Items sent downstream so far; it is only changed inside drain and is written back before
     * drain tries to exit.
     */
    public long emitted;
    public Subscription3 upstream;

    public SwitchMapMaybeSubscriber(Observer2 observer, ValueMapper2 mapper) {
        this.downstream = observer;
        this.mapper = mapper;
        this.delayErrors = false;
        this.errors = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.current = new AtomicReference();
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.drain();
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        this.upstream.cancel();
        AtomicReference current = this.current;
        ResultObserver2 observer = DISPOSED;
        ResultObserver2 andSet = (ResultObserver2) current.getAndSet(observer);
        // Disposal is skipped when the slot was empty or already held DISPOSED.
        if (andSet != null && andSet != observer) {
            DisposableHelper.dispose(andSet);
        }
        this.errors.terminate();
    }

    // Emits the latest mapped value while there is demand; the work counter keeps this single-threaded.
    public final void drain() {
        // Only the caller that moves the counter from 0 runs the loop; concurrent callers just
        // increment it, which forces the loop to go round again.
        if (getAndIncrement() == 0) {
            AtomicThrowable throwable = this.errors;
            Observer2 observer = this.downstream;
            AtomicReference current = this.current;
            AtomicLong requested = this.requested;
            long emitted = this.emitted;
            // Holds the drain calls this pass accounts for. For example, two calls arriving
            // mid-pass raise the counter from 1 to 3; addAndGet(-1) then leaves 2, so the loop
            // repeats with i = 2 instead of exiting.
            int i = 1;
            while (true) {
                if (this.cancelled) {
                    return;
                }
                Object error = throwable.get();
                if (error == null || this.delayErrors) {
                    boolean isDone = this.done;
                    ResultObserver2 observer2 = (ResultObserver2) current.get();
                    boolean isEmpty = observer2 == null;
                    // Upstream has finished and no inner value is pending, so the final error or
                    // completion is sent through terminateToMaybeObserver.
                    if (isDone && isEmpty) {
                        throwable.terminateToMaybeObserver(observer);
                        return;
                    } else if (isEmpty || observer2.value == null || emitted == requested.get()) {
                        this.emitted = emitted;
                        i = this.addAndGet(-i);
                        if (i == 0) {
                            return;
                        }
                    } else {
                        // compareAndSet clears the slot only if no newer inner observer has
                        // replaced it, so a fresher inner stays in place.
                        current.compareAndSet(observer2, (ResultObserver2) null);
                        observer.onNext(observer2.value);
                        emitted++;
                    }
                } else {
                    throwable.terminateToMaybeObserver(observer);
                    return;
                }
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.errors.addThrowable(error)) {
            if (!this.delayErrors) {
                AtomicReference current = this.current;
                ResultObserver2 observer = DISPOSED;
                ResultObserver2 andSet = (ResultObserver2) current.getAndSet(observer);
                if (andSet != null && andSet != observer) {
                    DisposableHelper.dispose(andSet);
                }
            }
            this.done = true;
            this.drain();
        }
    }

    @Override
    public final void request(long j) {
        BackpressureHelper.add(this.requested, j);
        this.drain();
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            Observer2 observer = this.downstream;
            observer.onSubscribe(this);
            // Upstream demand is unbounded because only the latest item matters; downstream demand
            // is enforced in drain.
            subscription.request(Long.MAX_VALUE);
        }

    }

    @Override
    public final void onNext(Object obj) {
        // The previous inner observer is disposed before mapping, so it is abandoned even if the
        // mapper then fails.
        ResultObserver2 observer = (ResultObserver2) this.current.get();
        if (observer != null) {
            DisposableHelper.dispose(observer);
        }

        UpstreamSource source;
        try {
            Object value = this.mapper.apply(obj);
            Objects.requireNonNull(value, "The mapper returned a null MaybeSource");
            source = (UpstreamSource) value;
        } catch (Throwable error) {
            ErrorReporter2.throwIfFatal(error);
            this.upstream.cancel();
            AtomicReference current = this.current;
            ResultObserver2 observer2 = DISPOSED;
            // DISPOSED makes the subscribe loop below return for any later onNext.
            current.getAndSet(observer2);
            this.onError(error);
            return;
        }

        ResultObserver2 observer3 = new ResultObserver2(this);

        ResultObserver2 observer2;
        do {
            observer2 = (ResultObserver2) this.current.get();
            // If the subscriber terminated in the meantime, the method stops here and the new
            // observer is never subscribed.
            if (observer2 == DISPOSED) {
                return;
            }
        } while (!this.current.compareAndSet(observer2, observer3));

        ((Publisher3) source).subscribe(observer3);
    }
}
