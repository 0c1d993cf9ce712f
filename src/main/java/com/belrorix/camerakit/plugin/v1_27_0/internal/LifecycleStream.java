/*
 * Wraps each subscriber in a LifecycleSubscriber that sits between it and the source, forwarding
 * values and requests unchanged. The onSubscribe callback runs before the downstream sees any
 * subscription. A failure in that callback cancels the source and ends the downstream with the
 * error. Once upstream is set to CANCELLED, later completions are dropped and later errors go to
 * SchedulerPlugins.onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Mirrors the source, calling onSubscribe with the subscription when it arrives and onCancel when
 * the downstream cancels.
 */
public final class LifecycleStream extends BaseEventHandler {
    public final ErrorConsumer2 onSubscribe;
    public final Action3 onCancel;

    public LifecycleStream(BaseStream source, ErrorConsumer2 onSubscribe, Action3 onCancel) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onCancel = onCancel;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        this.source.subscribe(new LifecycleSubscriber(subscriber, this.onSubscribe, this.onCancel));
    }

    static final class LifecycleSubscriber implements Observer2, Subscription3 {
        final Observer2 downstream;
        final ErrorConsumer2 onSubscribe;
        final Action3 onCancel;
        Subscription3 upstream;

        LifecycleSubscriber(Observer2 downstream, ErrorConsumer2 onSubscribe, Action3 onCancel) {
            this.downstream = downstream;
            this.onSubscribe = onSubscribe;
            this.onCancel = onCancel;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            try {
                this.onSubscribe.accept(subscription);
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                subscription.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                // The downstream still gets onSubscribe, with the cancelled marker, before its
                // onError.
                this.downstream.onSubscribe(SubscriptionHelper.CANCELLED);
                this.downstream.onError(e);
                return;
            }
            // The subscription is stored and passed downstream only when validate accepts it
            // against what upstream already holds.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            if (this.upstream != SubscriptionHelper.CANCELLED) {
                this.downstream.onError(error);
            } else {
                SchedulerPlugins.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (this.upstream != SubscriptionHelper.CANCELLED) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            Subscription3 s = this.upstream;
            if (s == SubscriptionHelper.CANCELLED) {
                return;
            }
            // Marking CANCELLED before onCancel runs makes a repeated cancel return at the check
            // above.
            this.upstream = SubscriptionHelper.CANCELLED;
            try {
                this.onCancel.run();
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                // A failure in onCancel is reported but does not stop the upstream cancel below.
                SchedulerPlugins.onError(e);
            }
            s.cancel();
        }
    }
}
