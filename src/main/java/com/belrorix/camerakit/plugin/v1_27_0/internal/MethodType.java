package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How many messages each side of a remote call sends.
 */
public enum MethodType {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
