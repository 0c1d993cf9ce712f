/*
 * Three quality levels in the declared order LOW, MID, HIGH, with ordinals 0 to 2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum QualityLevel {
    LOW,
    MID,
    HIGH
}
