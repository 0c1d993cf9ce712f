package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * TLS cipher suites the client may offer, with their Java (JSSE) names.
 */
public enum TlsCipher {
    TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256"),
    TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256"),
    TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384"),
    TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384"),
    TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256("TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256"),
    TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256("TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256");

    public final String javaName;

    TlsCipher(String javaName) {
        this.javaName = javaName;
    }

    /** The suite of a JSSE name; "SSL_" and "TLS_" prefixes name the same suite. */
    public static TlsCipher forJavaName(String javaName) {
        String name = javaName.startsWith("SSL_") ? "TLS_" + javaName.substring(4) : javaName;
        for (TlsCipher cipher : values()) {
            if (cipher.javaName.equals(name)) {
                return cipher;
            }
        }
        throw new IllegalArgumentException("Unexpected cipher suite: " + javaName);
    }
}
