package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Connectivity state of a channel or subchannel.
 */
public enum ChannelState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
