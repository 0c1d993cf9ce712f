/*
 * Holds the TLS settings of a connection as copied from a builder, with static accessors for the
 * cipher suite and protocol arrays and a readable toString.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * The TLS settings of a connection: enabled cipher suites and protocol versions (null means the
 * socket's defaults), and whether TLS extensions such as ALPN may be used.
 */
public final class ConnectionSpecification {
    /**
     * Enables every cipher suite in TlsCipher and allows TLS 1.3 and 1.2.
     */
    public static final ConnectionSpecification MODERN_TLS = new ConnectionSpecification(
            new ConnectionSpecBuilder(true)
                    .cipherSuites(TlsCipher.values())
                    .tlsVersions(TlsVersion2.TLS_1_3, TlsVersion2.TLS_1_2));

    public final boolean isTls;
    public final boolean supportsTlsExtensions;
    public final String[] cipherSuites;
    public final String[] tlsVersions;

    public ConnectionSpecification(ConnectionSpecBuilder builder) {
        this.isTls = builder.tlsEnabled;
        // The arrays are stored as the builder holds them; null means the socket's defaults are
        // used.
        this.cipherSuites = builder.cipherSuites;
        this.tlsVersions = builder.tlsVersions;
        this.supportsTlsExtensions = builder.supportsTlsExtensions;
    }

    public static String[] cipherSuitesOf(ConnectionSpecification spec) {
        return spec.cipherSuites;
    }

    public static String[] tlsVersionsOf(ConnectionSpecification spec) {
        return spec.tlsVersions;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints null arrays as "null".
        return "ConnectionSpec(cipherSuites=" + Arrays.toString(cipherSuites) + ", tlsVersions="
                + Arrays.toString(tlsVersions) + ", supportsTlsExtensions=" + supportsTlsExtensions + ")";
    }
}
