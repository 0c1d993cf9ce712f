package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A source handed to an operator, which subscribes to it through its concrete base type.
 */
public interface UpstreamSource {
}
