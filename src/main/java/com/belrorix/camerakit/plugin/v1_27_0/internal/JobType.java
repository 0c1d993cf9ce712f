package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Defines the type of the job to be run.
 */
public enum JobType {
    /**
     * Declaration order fixes each constant's ordinal.
     */
    TRANSCODING,

    RECORDING,

    SPLITTING,

    UNKNOWN
}
