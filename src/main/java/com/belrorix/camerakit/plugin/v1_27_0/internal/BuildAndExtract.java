/*
 * Maps each input to a config: the provider's scheduler creates a builder from the input, the
 * builder is built into a track source, and that source's config is returned.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BuildAndExtract implements ValueMapper2 {
    public final PoolBuilder builderProvider;

    public BuildAndExtract(PoolBuilder builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object apply(Object it) {
        Intrinsics2.checkNotNullParameter(it, "it");
        return ((TrackSource) ((Builder) this.builderProvider.scheduler.create(it)).build()).getConfig();
    }
}
