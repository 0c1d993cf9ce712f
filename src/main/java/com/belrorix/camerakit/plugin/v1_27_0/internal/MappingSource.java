/*
 * Subscribes each incoming subscriber to the upstream source through an ErrorMappingObserver
 * holding the stored mapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MappingSource extends SourceObservable2 {

    public final ValueMapper2 mapper;

    @Override public final void subscribeActual(Subscriber2 observer) {
        source.subscribe(new ErrorMappingObserver(observer, mapper));
    }

    public MappingSource(Publisher2 source, ValueMapper2 statement) {
        super(source);
        mapper = statement;
    }

}
