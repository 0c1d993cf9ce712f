package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Stage of a muxer's life reported to the use-case metrics.
 */
public enum UseCaseStage {
    CREATE,
    START,
    STOP
}
