package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A tracking request that any input can serve: it needs no extra input capability.
 */
public final class BasicTrackingRequest extends AbstractIntBase {
}
