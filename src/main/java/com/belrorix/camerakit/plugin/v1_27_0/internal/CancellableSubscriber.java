/*
 * Sits between an upstream source and a downstream observer, serving as the downstream's
 * subscription and running side actions on subscribe and cancel. onSubscribe runs
 * onSubscribeAction first. If it throws, upstream is cancelled and downstream gets an empty
 * subscription followed by the error; otherwise the new upstream is stored and this object is
 * passed down. cancel marks upstream as CANCELLED, runs onCancelAction, then cancels the real
 * upstream. After cancellation onComplete is dropped and onError goes to SchedulerPlugins, while
 * onNext is forwarded in every case.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CancellableSubscriber implements ScopedTask, Subscription3 {

    public final Observer2 downstream;
    public final ErrorConsumer2 onSubscribeAction;
    public final Action3 onCancelAction;
    public final Placeholder3 requestAction;
    public Subscription3 upstream;

    public CancellableSubscriber(Observer2 downstream,
                                 ErrorConsumer2 onSubscribeAction,
                                 Placeholder3 requestAction,
                                 Action3 onCancelAction) {
        this.downstream = downstream;
        this.onSubscribeAction = onSubscribeAction;
        this.onCancelAction = onCancelAction;
        this.requestAction = requestAction;
    }

    @Override
    public final void onComplete() {
        if (upstream != SubscriptionHelper.CANCELLED) {
            downstream.onComplete();
        }
    }

    @Override
    public final void cancel() {
        Subscription3 current = upstream;
        SubscriptionHelper subscriptionHelper = SubscriptionHelper.CANCELLED;
        // A second cancel finds CANCELLED and does nothing, so onCancelAction and the upstream
        // cancel are not repeated.
        if (current != subscriptionHelper) {
            upstream = subscriptionHelper;
            try {
                onCancelAction.run();
            } catch (Throwable error) {
                // A failing cancel action is reported through SchedulerPlugins after throwIfFatal,
                // and the saved upstream is still cancelled afterwards.
                ErrorReporter2.throwIfFatal(error);
                SchedulerPlugins.onError(error);
            }
            current.cancel();
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (upstream != SubscriptionHelper.CANCELLED) {
            downstream.onError(error);
        } else {
            // Once cancelled, downstream is no longer told, so the error goes to the global
            // handler instead of being dropped.
            SchedulerPlugins.onError(error);
        }
    }

    @Override
    public final void request(long n) {
        try {
            requestAction.getClass();
        } catch (Throwable error) {
            ErrorReporter2.throwIfFatal(error);
            SchedulerPlugins.onError(error);
        }
        // upstream must already have been set by onSubscribe.
        upstream.request(n);
    }

    @Override
    public final void onSubscribe(Subscription3 upstream) {
        try {
            onSubscribeAction.accept(upstream);
        } catch (Throwable error) {
            ErrorReporter2.throwIfFatal(error);
            // Downstream must receive onSubscribe before onError, so EmptySubscription is
            // delivered first. Storing CANCELLED sends later cancel, onComplete and onError calls
            // down their cancelled paths.
            upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
            Observer2 downstream = this.downstream;
            downstream.onSubscribe(EmptySubscription.INSTANCE);
            downstream.onError(error);
            return;
        }
        // The new upstream is stored, and this object handed downstream as its subscription, only
        // if SubscriptionHelper.validate accepts the current and new upstream.
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        downstream.onNext(t);
    }
}
