package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Where the keep-alive pinger of a transport stands.
 */
public enum KeepAliveState {
    IDLE,
    PING_SCHEDULED,
    PING_DELAYED,
    PING_SENT,
    IDLE_AND_PING_SENT,
    DISCONNECTED
}
