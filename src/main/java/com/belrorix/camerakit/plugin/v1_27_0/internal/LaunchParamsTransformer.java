/*
 * Holds a lens persistence loader and a launch-params mapper, both checked non-null at
 * construction, and applies them to an upstream source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LaunchParamsTransformer implements StreamTransformer {
    public final LensesLoader persistenceRepository;
    public final ValueMapper4 launchParamsProvider;

    public LaunchParamsTransformer(LensesLoader persistenceRepository, ValueMapper4 launchParamsProvider) {
        // Null arguments fail here at construction rather than later inside the stream.
        Intrinsics2.checkNotNullParameter(persistenceRepository, "persistenceRepository");
        Intrinsics2.checkNotNullParameter(launchParamsProvider, "launchParamsProvider");
        this.persistenceRepository = persistenceRepository;
        this.launchParamsProvider = launchParamsProvider;
    }

    @Override
    public final ResultListener2 apply(AbstractSource5 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        // Each upstream result is flat-mapped through CameraDataRequestMapper, which is given this
        // transformer.
        return upstream.flatMap(new CameraDataRequestMapper(this));
    }
}
