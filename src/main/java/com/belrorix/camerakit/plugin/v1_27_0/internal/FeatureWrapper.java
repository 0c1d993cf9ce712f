package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A feature whose source is made by the factory each time it is started.
 */
public final class FeatureWrapper implements TrackSource {
    public final Function02 factory;

    public FeatureWrapper(Function02 factory) {
        this.factory = factory;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        return ((TrackSource) this.factory.get()).getDisposable();
    }
}
