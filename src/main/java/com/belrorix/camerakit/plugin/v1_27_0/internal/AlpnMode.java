/*
 * Enumerates three constants, ALPN_AND_NPN, NPN and NONE, and has no other members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum AlpnMode {
    ALPN_AND_NPN,
    NPN,
    NONE;

    private AlpnMode() {
    }
}
