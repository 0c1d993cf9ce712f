package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Why a recording ended early, as told to the recording callback.
 */
public enum FailureCode {
    PREPARE_FAILED,
    RECORDING_FAILED
}
