/*
 * Enum of five connectivity states with no fields or behavior beyond the constants.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ConnectivityState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN;

    private ConnectivityState() {
    }
}
