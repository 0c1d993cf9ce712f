/*
 * Three outcomes of a resolution: none, success or error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ResolutionStatus {
    NO_RESOLUTION,
    SUCCESS,
    ERROR;

    ResolutionStatus() {}
}
