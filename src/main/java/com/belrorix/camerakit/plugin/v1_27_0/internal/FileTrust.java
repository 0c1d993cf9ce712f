package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Ways the secure client can establish trust beyond the platform defaults: mutual TLS, and
 * custom key and trust managers.
 */
public enum FileTrust {
    MTLS,
    CUSTOM_MANAGERS
}
