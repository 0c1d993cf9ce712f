package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * (appearance style, camera streaming) to the style the carousel shows: the requested style while
 * the camera streams, the camera UI's own style otherwise.
 */
public final class CarouselVisibilityMapper implements ValueMapper2 {
    public static final CarouselVisibilityMapper INSTANCE = new CarouselVisibilityMapper();

    private CarouselVisibilityMapper() {
    }

    @Override
    public final Object apply(Object value) {
        ObjectPair pair = (ObjectPair) value;
        AppearanceStyle style = (AppearanceStyle) pair.first;
        boolean streaming = ((Boolean) pair.second).booleanValue();
        return streaming ? style : DefaultAppearanceStyle.INSTANCE;
    }
}
