/*
 * Opens one dispatch subscription on demand. Each get call chooses between the dispatcher's plain
 * subscribe and its request-id based subscribeAt, passing the same input and start and finish
 * callbacks. It then maps the result through a FilteredSetMapper built from the input and the
 * filter manager.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchSupplier implements Provider2 {
    public final boolean replay;
    public final FilterApplicator dispatcher;
    public final CodecHost receiver;
    public final Object input;
    public final Function02 onStarted;
    public final Function12 onFinished;
    public final FilterManager filterManager;

    public DispatchSupplier(FilterManager filterManager, CodecHost receiver, FilterApplicator dispatcher, Object input, Function02 onStarted, Function12 onFinished, boolean replay) {
        this.replay = replay;
        this.dispatcher = dispatcher;
        this.receiver = receiver;
        this.input = input;
        this.onStarted = onStarted;
        this.onFinished = onFinished;
        this.filterManager = filterManager;
    }

    @Override
    public final Object get() {
        // With replay set, a new request id is taken from the receiver on every get, so each call
        // subscribes under its own id.
        Subscription3 subscription = this.replay
                ? this.dispatcher.subscribeAt(CodecHost.nextRequestId(this.receiver), this.input, this.onStarted, this.onFinished)
                : this.dispatcher.subscribe(this.input, this.onStarted, this.onFinished);
        return subscription.s(new FilteredSetMapper(this.input, this.filterManager));
    }
}
