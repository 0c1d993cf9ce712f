/*
 * Turns an input into a track-source config: builderFactory creates a TrackSourceBuilder, build
 * yields a TrackSource, and that source's getConfig is returned.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestMapper2 implements ValueMapper2 {
    public RequestMapper2(RequestTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final Object apply(Object it) {
        Preconditions5.checkNotNullParameter(it, "it");

        // Both casts throw ClassCastException if other types come back.
        TrackSourceBuilder trackSourceBuilder = (TrackSourceBuilder) transformer.builderFactory.apply(it);
        TrackSource trackSource = (TrackSource) trackSourceBuilder.build();

        return trackSource.getConfig();
    }

    public final RequestTransformer transformer;
}
