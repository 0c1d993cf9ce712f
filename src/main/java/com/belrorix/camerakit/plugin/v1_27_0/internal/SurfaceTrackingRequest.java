package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A tracking request that needs the input's surface tracking capability.
 */
public final class SurfaceTrackingRequest extends AbstractIntBase {
}
