/*
 * On subscription, wraps the downstream observer in a CancellableSubscriber together with the
 * stored consumer, the empty long consumer and the action, then subscribes it to the parent
 * stream's source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ComposedObservable extends BaseEventHandler {

    public final ErrorConsumer2 source;

    public final Placeholder3 scheduler;

    public final Action3 observer;

    public ComposedObservable(BaseStream parent, ErrorConsumer2 source, Action3 observer) {
        super(parent);
        this.source = source;
        this.scheduler = RxFunctions.EMPTY_LONG_CONSUMER;
        this.observer = observer;
    }

    @Override
    public final void subscribeActual(Observer2 downstream) {
        super.source.subscribe(new CancellableSubscriber(downstream, this.source, this.scheduler, this.observer));
    }
}
