/*
 * Enum of four orientations: unrotated and turned by 90, 180 and 270.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum Rotation {
    NORMAL, ROTATED_90, ROTATED_180, ROTATED_270
}
