/*
 * Immutable record of a TLS session's negotiated version, cipher suite, and peer and local
 * certificate lists. fromSession reads these from an SSLSession, fails on a missing cipher suite
 * or protocol, and turns absent certificates into empty lists. Equality and hashing cover all four
 * fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class TlsHandshake {
    public final TlsVersion2 tlsVersion;
    public final TlsCipher cipherSuite;
    public final List peerCertificates;
    public final List localCertificates;

    public TlsHandshake(TlsVersion2 tlsVersion, TlsCipher cipherSuite, List peerCertificates, List localCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerCertificates;
        this.localCertificates = localCertificates;
    }

    /**
     * The cipher suite is read and checked before the protocol, so a session missing both reports
     * the cipher suite.
     */
    public static TlsHandshake fromSession(SSLSession session) {
        String cipherSuiteString = session.getCipherSuite();
        if (cipherSuiteString == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        TlsCipher cipherSuite = TlsCipher.forJavaName(cipherSuiteString);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        TlsVersion2 tlsVersion = TlsVersion2.forJavaName(protocol);
        Object[] peerCertificatesCopy = null;
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException when the peer's identity was
            // not established.
            peerCertificatesCopy = session.getPeerCertificates();
        } catch (SSLPeerUnverifiedException e) {
            // An unverified peer leaves the peer certificates empty.
        }
        List peerCertificates;
        if (peerCertificatesCopy != null) {
            // Reads EmptyHeaders.EMPTY so that class is initialized before the copy.
            byte[] bytes = EmptyHeaders.EMPTY;
            // The array is cloned before wrapping, so later changes to the session's array do not
            // show in this list, and the list itself cannot be modified.
            peerCertificates = Collections.unmodifiableList(Arrays.asList(peerCertificatesCopy.clone()));
        } else {
            peerCertificates = Collections.emptyList();
        }
        // Here only a null result counts as absent; no exception is caught, unlike for the peer
        // certificates.
        Object[] localCertificatesCopy = session.getLocalCertificates();
        List localCertificates;
        if (localCertificatesCopy != null) {
            byte[] bytes = EmptyHeaders.EMPTY;
            localCertificates = Collections.unmodifiableList(Arrays.asList(localCertificatesCopy.clone()));
        } else {
            localCertificates = Collections.emptyList();
        }
        return new TlsHandshake(tlsVersion, cipherSuite, peerCertificates, localCertificates);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TlsHandshake)) {
            return false;
        }
        TlsHandshake tlsHandshake = (TlsHandshake) other;
        return this.tlsVersion.equals(tlsHandshake.tlsVersion) && this.cipherSuite.equals(tlsHandshake.cipherSuite) && this.peerCertificates.equals(tlsHandshake.peerCertificates) && this.localCertificates.equals(tlsHandshake.localCertificates);
    }

    @Override
    public final int hashCode() {
        // Seeded with 527, which is 17 times 31, then each field is folded in as h * 31 + field
        // hash, in declaration order.
        return ((((((527 + this.tlsVersion.hashCode()) * 31) + this.cipherSuite.hashCode()) * 31) + this.peerCertificates.hashCode()) * 31) + this.localCertificates.hashCode();
    }
}
