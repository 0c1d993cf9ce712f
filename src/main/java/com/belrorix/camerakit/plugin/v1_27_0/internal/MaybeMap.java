package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps the value of the source with the mapper; completion and errors pass through.
 */
public final class MaybeMap extends Publisher3 {
    public final Publisher3 source;
    public final ValueMapper4 mapper;

    public MaybeMap(Publisher3 source, ValueMapper4 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        this.source.subscribe(new MappingSubscriber3(observer, this.mapper::map));
    }
}
