/*
 * Observable that flat-maps the items of its source through the fixed CarouselItemSelectedMapper,
 * doing its work per subscriber in subscribeActual.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MappedObservable2 extends Observable2 {
    public final Observable2 source;
    public final ValueMapper2 mapper = CarouselItemSelectedMapper.INSTANCE;

    public MappedObservable2(Observable2 observable) {
        this.source = observable;
    }

    @Override
    public final void subscribeActual(final Subscriber2 downstream) {
        ValueMapper2 flatMapper = mapper;
        // If the helper handles the source as a callable, it returns true and subscribes
        // downstream itself; otherwise a MaybeFlatMapObserver with its flag false subscribes to
        // the source.
        if (!CallableFlatMapHelpers.subscribeMaybeFromCallable(source, flatMapper, downstream)) {
            MaybeFlatMapObserver callableFlatMapSubscriber = new MaybeFlatMapObserver(downstream, flatMapper, false);
            source.subscribe(callableFlatMapSubscriber);
        }
    }
}
