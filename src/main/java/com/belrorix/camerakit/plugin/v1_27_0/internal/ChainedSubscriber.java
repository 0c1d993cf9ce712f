/*
 * Subscribes a downstream subscriber to the source through the mapper. subscribeActual first lets
 * ObservableFlatMapUtil try its scalar path. Only when that returns false does it subscribe a
 * FlatMapObserver2 built from width, height, the downstream, the mapper and ignoreUpdates.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ChainedSubscriber
extends SourceObservable2 {

    public final boolean ignoreUpdates;
    public final ValueMapper2 mapper;
    public final int width;
    public final int height;

    public ChainedSubscriber(
            Publisher2 source, ValueMapper2 mapper, int width, int height
    ) {
        super(source);
        this.mapper = mapper;
        // No constructor argument sets this, so it is false for every instance.
        ignoreUpdates = false;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void subscribeActual(Subscriber2 t) {
        if (!ObservableFlatMapUtil.subscribeScalarFlatMap(source, t, mapper)) {
            source.subscribe(
                    new FlatMapObserver2(
                            width, height, t,
                            mapper,
                            ignoreUpdates
                    )
            );
        }
    }
}
