/*
 * Maps a lifecycle value to an Observable2: for a LensEvent3 it passes that event's scheduler
 * through the stored mapper, and for any other type it returns a fixed stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LifecycleObservableMapper implements ValueMapper2 {
    public final ValueMapper4 mapper;

    public LifecycleObservableMapper(FilterInfoMapping featureManagerMapper) {
        this.mapper = featureManagerMapper;
    }

    @Override
    public final Object apply(Object obj) {
        BaseConfig2 baseConfig2 = (BaseConfig2) obj;
        Preconditions5.checkNotNull(baseConfig2, "lifecycle");
        // Any lifecycle that is not a LensEvent3 emits ZeroResult.INSTANCE once, and the mapper is
        // not called.
        if (!(baseConfig2 instanceof LensEvent3)) {
            Observable2 empty = Observable2.just(ZeroResult.INSTANCE);
            return empty;
        }
        return (Observable2) mapper.map(((LensEvent3) baseConfig2).scheduler);
    }
}
