/*
 * Enumerates three camera facings, none, rear and front, in that ordinal order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum CameraFacing {
    NONE,
    REAR,
    FRONT;

    private CameraFacing() {
    }
}
