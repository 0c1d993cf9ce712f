/*
 * Each subscription creates its own FlatMapSubscriber, which applies the ValueMapper2 to results
 * from the ResultListener2 source and passes them to the observer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MappedObservable extends Observable2 {
    public final ResultListener2 source;
    public final ValueMapper2 mapper;

    public MappedObservable(ResultListener2 source, ValueMapper2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        FlatMapSubscriber parent = new FlatMapSubscriber(observer, mapper);
        // The observer receives its handle before the source is connected, so it holds the handle
        // before any result can arrive.
        observer.onSubscribe(parent);
        source.onResult(parent);
    }
}
