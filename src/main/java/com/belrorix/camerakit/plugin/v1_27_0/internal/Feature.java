package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A feature a component can be given; it declares no members of its own (see NoOpFeatureImpl).
 */
public interface Feature {
}
