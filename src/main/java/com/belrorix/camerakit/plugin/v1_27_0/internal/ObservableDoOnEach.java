/*
 * The four callbacks are held here, and each subscription wraps its downstream in an
 * EachCallbackSubscriber built from them, then subscribes that wrapper to the source. When each
 * callback runs relative to the downstream event is decided entirely inside that subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Calls the given callbacks for each event of the source before passing the event on.
 */
public final class ObservableDoOnEach extends SourceObservable2 {
    public final ErrorConsumer2 onNext;
    public final ErrorConsumer2 onError;
    public final Action3 onComplete;
    public final Action3 onAfterTerminate;

    public ObservableDoOnEach(Publisher2 source, ErrorConsumer2 onNext, ErrorConsumer2 onError,
            Action3 onComplete, Action3 onAfterTerminate) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        this.source.subscribe(new EachCallbackSubscriber(observer, this.onNext, this.onError, this.onComplete, this.onAfterTerminate));
    }
}
