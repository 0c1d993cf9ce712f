package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ProcessingOutcome {
    /**
     * Four outcomes; ordinal order runs from PROCESSED through MISCARRIED.
     */
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED
}
