package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The touch feature: builds the touch component on first start and starts it.
 */
public final class TouchFeature implements TrackSource {
    public final ValueProvider component;

    public TouchFeature(ValueProvider component) {
        this.component = component;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        return ((TrackSource) this.component.getValue()).getDisposable();
    }
}
