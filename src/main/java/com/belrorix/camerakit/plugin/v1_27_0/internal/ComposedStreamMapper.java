package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Ignores its input and returns the source's stream mapped with {@link StreamItemMapper#INSTANCE}.
 */
public final class ComposedStreamMapper implements ItemFunction {
    public final LensMarker source;

    public ComposedStreamMapper(LensMarker source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object value) {
        Intrinsics2.checkNotNullParameter(value, "");
        return source.getEventFlow().map(StreamItemMapper.INSTANCE);
    }
}
