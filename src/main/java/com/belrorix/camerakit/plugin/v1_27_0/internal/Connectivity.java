package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How the device reaches the network.
 */
public enum Connectivity {
    UNKNOWN,
    MOBILE,
    WIFI,
    UNREACHABLE
}
