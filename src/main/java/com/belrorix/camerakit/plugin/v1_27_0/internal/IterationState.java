package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Four states with no data: READY, NOT_READY, DONE and FAILED.
 */
public enum IterationState {

    READY,

    NOT_READY,

    DONE,

    FAILED
}
