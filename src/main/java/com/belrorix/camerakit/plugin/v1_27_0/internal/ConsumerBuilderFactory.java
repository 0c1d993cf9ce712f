/*
 * Wraps a carousel component builder. Setter calls go to the delegate, and build() turns the
 * delegate's CarouselComponent into a ConsumerComponent. The supplier, scheduler and
 * download-priority consumer are kept as fields, and the built component receives this factory
 * itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

public final class ConsumerBuilderFactory implements CarouselBuilderSetter {
    public final Function02 supplier;
    public final CarouselComponentBuilder delegate;
    public final ValueMapper4 scheduler;
    public final Consumer downloadPriorityConsumer;

    public ConsumerBuilderFactory(
            CameraUseCaseSupplier supplier,
            CarouselComponentBuilder delegate,
            OnNextFunctionAdapter scheduler,
            Consumer downloadPriorityConsumer
    ) {
        // Only the consumer is null-checked; the other three arguments are stored as given.
        Intrinsics.checkNotNullParameter(downloadPriorityConsumer, "downloadPriorityConsumer");

        this.supplier = supplier;
        this.delegate = delegate;
        this.scheduler = scheduler;
        this.downloadPriorityConsumer = downloadPriorityConsumer;
    }

    /**
     * Returns this factory rather than the delegate, so a chained call still ends in this class's
     * build().
     */
    public CarouselBuilderSetter setAppModule(Observable2 source3) {
        delegate.setAppModule(source3);
        return this;
    }

    @Override
    public Object build() {
        CarouselComponent component = (CarouselComponent) delegate.build();

        CameraSessionProvider provider = (CameraSessionProvider) component.provider0.get();
        // provider3 gives the carousel window positions; the carousel states are shared by all
        // subscribers of the returned component.
        Observable3 observable = (Observable3) component.provider3.get();
        // publish().refCount() shares one upstream subscription to the config stream among the
        // component's subscribers. It connects on the first subscriber and drops the connection
        // after the last one leaves.
        RefCountedObservable refCountedObservable = component.getConfig().publish().refCount();
        return new ConsumerComponent(this, provider, refCountedObservable, component, observable);
    }

}
