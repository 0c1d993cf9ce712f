/*
 * For each subscriber, wraps the observer in a MappingObserver with the mapper. It hands that
 * wrapper to the observer through onSubscribe, and only then passes it to the subject's onResult.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredObservable2 extends Observable {

    public final ResultListener2 subject;
    public final ValueMapper2 mapper;

    public DeferredObservable2(
            ResultListener2 subject, ValueMapper2 mapper) {
        this.subject = subject;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Downstream observer) {
        MappingObserver mapperObserver = new MappingObserver(observer, mapper);
        observer.onSubscribe(mapperObserver);
        subject.onResult(mapperObserver);
    }
}
