/*
 * Enumerates four network type constants: WWAN, WIFI, UNAVAILABLE and UNRECOGNIZED.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum NetworkType {
    WWAN,
    WIFI,
    UNAVAILABLE,
    UNRECOGNIZED;

    NetworkType() {}
}
