package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Whether the transport negotiates TLS or talks plaintext.
 */
public enum SecurityMode {
    TLS,
    PLAINTEXT
}
