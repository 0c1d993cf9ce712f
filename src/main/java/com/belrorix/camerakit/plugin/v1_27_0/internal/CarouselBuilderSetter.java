package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builds one component once its inputs are set.
 */
public interface CarouselBuilderSetter {
    Object build();
}
