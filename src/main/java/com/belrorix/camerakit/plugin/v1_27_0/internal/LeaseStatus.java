package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * State of a codec lease: just made, granted to an encoder, or no longer valid.
 */
public enum LeaseStatus {
    INIT,
    GRANTED,
    INVALID
}
