/*
 * Observable that, on each subscription, first lets CallableFlatMapHelpers try the source and
 * mapper directly, and only otherwise subscribes to the source with a SwitchMapSingleObserver that
 * applies the mapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilteredObservable extends Observable3 {
    public final Observable3 source;
    public final Function mapper;

    public FilteredObservable(Observable3 source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber2 downstream) {
        Observable3 observable = this.source;
        Function function = this.mapper;

        // On a true return, the source is not subscribed here at all.
        if (!CallableFlatMapHelpers.subscribeSingleFromCallable(observable, function, downstream)) {
            this.source.subscribe(new SwitchMapSingleObserver(downstream, this.mapper));
        }
    }
}
