/*
 * PublisherSource that wraps each downstream subscriber in a PeekObserver, given this wrapper and
 * the subscriber, and subscribes that wrapper to the upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriberWrapper extends PublisherSource {

    public final PublisherSource upstream;
    public final ValueConsumer scheduler;
    public final ValueConsumer observeScheduler;
    public final ThrowingRunnable onNext;
    public final ThrowingRunnable onError;
    public final ThrowingRunnable onComplete;
    public final ThrowingRunnable onSubscribe;

    public SubscriberWrapper(PublisherSource upstream, ValueConsumer subscribeScheduler, ThrowingRunnable onNext, ThrowingRunnable onError, ThrowingRunnable onComplete) {
        super();
        NoOpConsumer2 noOpConsumer = SharedInstances3.tertiaryService;
        EmptyAction2 emptyAction = SharedInstances3.secondaryService;
        this.upstream = upstream;
        // This field always receives the shared tertiaryService consumer, not a constructor
        // argument.
        this.scheduler = noOpConsumer;
        // The subscribeScheduler argument is stored in this field.
        this.observeScheduler = subscribeScheduler;
        this.onNext = onNext;
        this.onError = onError;
        // The onComplete field always receives the shared secondaryService action.
        this.onComplete = emptyAction;
        // The constructor's onComplete argument ends up in the onSubscribe field.
        this.onSubscribe = onComplete;
    }

    @Override
    public final void subscribeActual(Subscriber3 s) {
        PublisherSource source = this.upstream;
        PeekObserver wrapper = new PeekObserver(this, s);
        source.subscribe(wrapper);
    }
}
