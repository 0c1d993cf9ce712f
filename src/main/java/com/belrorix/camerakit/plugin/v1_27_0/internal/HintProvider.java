package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marks a component of the lens pipeline that exposes its streams (and, for some, the sink that
 * feeds them); each implementation names its own accessors.
 */
public interface HintProvider {
}
