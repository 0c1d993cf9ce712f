/*
 * An Observable that stores an upstream source, two error consumers and several Action3 callbacks.
 * On each subscription it wraps the downstream observer, together with this instance, in a
 * CallbackObserver5 and subscribes that to the upstream source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObservableWrapper extends Observable {

    public final UpstreamSource upstream;
    public final ErrorConsumer2 observer;
    public final ErrorConsumer2 errorHandler;
    public final Action3 mapper;
    public final Action3 current;
    public final Action3 finalAction;
    public final Action3 filter;

    public ObservableWrapper(UpstreamSource upstream,
                             ErrorConsumer2 observer,
                             ErrorConsumer2 errorHandler,
                             Action3 mapper,
                             Action3 filter) {

        this.upstream = upstream;
        this.observer = observer;
        this.errorHandler = errorHandler;
        this.mapper = mapper;
        // current and finalAction do not come from the constructor; both are always
        // RxFunctions.EMPTY_ACTION.
        this.current = RxFunctions.EMPTY_ACTION;
        this.finalAction = this.current;
        this.filter = filter;
    }

    @Override
    public final void subscribeActual(Downstream observer) {
        // The upstream is cast to Observable to subscribe, so a source of any other type throws
        // ClassCastException here.
        UpstreamSource source = this.upstream;
        CallbackObserver5 parent = new CallbackObserver5(this, observer);
        ((Observable) source).subscribe(parent);
    }
}
