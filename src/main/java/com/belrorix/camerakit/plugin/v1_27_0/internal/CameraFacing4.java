/*
 * Three camera facings, in ordinal order FRONT, BACK, then UNKNOWN.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum CameraFacing4 {
    FRONT,
    BACK,
    UNKNOWN
}
