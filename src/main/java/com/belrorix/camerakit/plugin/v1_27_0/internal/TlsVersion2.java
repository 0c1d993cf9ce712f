/*
 * Maps TLS protocol versions to and from JSSE names. forJavaName matches exactly and is
 * case-sensitive.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * TLS protocol versions, with their Java (JSSE) names.
 */
public enum TlsVersion2 {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2");

    public final String javaName;

    TlsVersion2(String javaName) {
        this.javaName = javaName;
    }

    public static TlsVersion2 forJavaName(String javaName) {
        for (TlsVersion2 version : values()) {
            if (version.javaName.equals(javaName)) {
                return version;
            }
        }
        // Any name not listed above, such as TLSv1.1, throws here instead of returning null.
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
