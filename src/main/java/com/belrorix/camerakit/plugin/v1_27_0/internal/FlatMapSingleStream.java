/*
 * Turns each upstream item into one inner source through the mapper and passes on what that source
 * yields, handling one item at a time. The subscriber sits between the source and the downstream:
 * request adds to a capped demand count, and requestNext asks upstream for exactly one item when
 * nothing is in flight. onNext subscribes an InnerObserver, and innerDone delivers the result,
 * spends one unit of demand and asks for the next item. Shared flags are read and written under
 * the subscriber's monitor, while calls to the downstream and upstream are made outside it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps each item of the source to a single source and emits what each one yields, taking the
 * next item only after the current single has ended and the downstream has asked for more.
 */
public final class FlatMapSingleStream extends BaseEventHandler {
    public final Mapper mapper;

    public FlatMapSingleStream(BaseStream source, Mapper mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        this.source.subscribe(new FlatMapSingleSubscriber(subscriber, this.mapper));
    }

    static final class FlatMapSingleSubscriber implements Observer2, Subscription3 {
        final Observer2 downstream;
        final Mapper mapper;
        /**
         * Stored before the downstream receives this subscription, so its request and cancel calls
         * always find it set.
         */
        Subscription3 upstream;
        /**
         * Handle of the running inner source, set by InnerObserver.onSubscribe and cleared in
         * innerDone; cancel disposes it if it is present.
         */
        Disposable2 inner;
        /**
         * Outstanding downstream demand, raised by request and lowered by one for each value
         * emitted; an inner completion without a value spends none.
         */
        long requested;
        /**
         * True while one upstream item has been requested and has not arrived yet, so requestNext
         * never asks twice for the same slot.
         */
        boolean asked;
        /**
         * True from onNext until innerDone, while an inner source is running; upstream completion
         * is held back until it clears.
         */
        boolean active;
        boolean done;
        /**
         * Terminal flag set by cancel or by the first onError; later errors, inner results and
         * completion are dropped.
         */
        boolean cancelled;

        FlatMapSingleSubscriber(Observer2 downstream, Mapper mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            Publisher3 single;
            try {
                // A mapper that throws or returns null cancels the upstream and ends the stream
                // with that error.
                single = (Publisher3) java.util.Objects.requireNonNull(mapper.apply(value), "The mapper returned a null source");
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                upstream.cancel();
                onError(e);
                return;
            }
            // Clearing asked lets the next request through once this inner source ends; active
            // blocks requestNext and completion in the meantime.
            synchronized (this) {
                this.asked = false;
                this.active = true;
            }
            // Subscribed outside the monitor, so a source that answers at once runs innerDone
            // without the monitor held.
            single.subscribe(new InnerObserver(this));
        }

        @Override
        public void onError(Throwable error) {
            // Only the first error reaches the downstream.
            synchronized (this) {
                if (this.cancelled) {
                    return;
                }
                this.cancelled = true;
            }
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            boolean finish;
            synchronized (this) {
                this.done = true;
                // When an inner source is still running, innerDone performs the completion
                // instead.
                finish = !this.active && !this.cancelled;
            }
            if (finish) {
                this.downstream.onComplete();
            }
        }

        /**
         * Runs once per inner source, with hasValue false for an empty completion. Example: with
         * requested at 2, a value arrives, requested drops to 1, the value is emitted, active
         * clears and requestNext asks upstream for one more item.
         */
        void innerDone(boolean hasValue, Object value) {
            boolean finish;
            synchronized (this) {
                if (this.cancelled) {
                    return;
                }
                if (hasValue) {
                    this.requested--;
                }
            }
            if (hasValue) {
                this.downstream.onNext(value);
            }
            // Cleared only after the value is emitted, so a request made from inside
            // downstream.onNext cannot pull the next item while this one is still active.
            synchronized (this) {
                this.active = false;
                this.inner = null;
                finish = this.done && !this.cancelled;
            }
            if (finish) {
                this.downstream.onComplete();
            } else {
                requestNext();
            }
        }

        void requestNext() {
            boolean ask;
            synchronized (this) {
                // All five conditions must hold, which keeps at most one upstream request in
                // flight; with requested at 0 nothing is asked until request raises it.
                ask = !this.asked && !this.active && !this.done && !this.cancelled && this.requested > 0;
                this.asked |= ask;
            }
            if (ask) {
                this.upstream.request(1);
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                synchronized (this) {
                    this.requested = BackpressureHelper.addCap(this.requested, n);
                }
                requestNext();
            }
        }

        @Override
        public void cancel() {
            Disposable2 current;
            // Set under the monitor so innerDone, onComplete and onError see it and stop; the
            // inner handle is disposed outside the monitor.
            synchronized (this) {
                this.cancelled = true;
                current = this.inner;
            }
            this.upstream.cancel();
            if (current != null) {
                current.dispose();
            }
        }
    }

    /**
     * Relays the outcome of one inner source to its parent; onNext creates a new instance for each
     * upstream item.
     */
    static final class InnerObserver implements SingleObserver {
        final FlatMapSingleSubscriber parent;

        InnerObserver(FlatMapSingleSubscriber parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            synchronized (parent) {
                parent.inner = d;
            }
        }

        @Override
        public void onSuccess(Object value) {
            parent.innerDone(true, value);
        }

        @Override
        public void onError(Throwable e) {
            // An inner error ends the whole stream: the upstream is cancelled and the error goes
            // through the parent's first-error check.
            parent.upstream.cancel();
            parent.onError(e);
        }

        @Override
        public void onComplete() {
            parent.innerDone(false, null);
        }
    }
}
