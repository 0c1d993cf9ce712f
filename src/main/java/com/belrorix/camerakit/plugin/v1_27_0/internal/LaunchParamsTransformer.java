package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LaunchParamsTransformer implements LensRequestTransform {
    public final LensesLoader persistenceRepository;
    public final Function12 launchParamsProvider;

    public LaunchParamsTransformer(LensesLoader persistenceRepository, Function12 launchParamsProvider) {
        Intrinsics2.checkNotNullParameter(persistenceRepository, "persistenceRepository");
        Intrinsics2.checkNotNullParameter(launchParamsProvider, "launchParamsProvider");
        this.persistenceRepository = persistenceRepository;
        this.launchParamsProvider = launchParamsProvider;
    }

    @Override
    public final SingleSource2 apply(SingleTask upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        // Each upstream result is flat-mapped through LaunchParamsMapper, which is given this
        // transformer.
        return upstream.flatMap(new LaunchParamsMapper(this));
    }
}
