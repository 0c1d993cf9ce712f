/*
 * Rebuilds a presented certificate list into a chain that runs from the first certificate towards
 * a trusted root. clean repeatedly asks the IssuerLookup for a trusted issuer of the last
 * certificate in the chain. When it has none, clean searches the remaining presented certificates
 * for one whose subject matches and whose key verifies the signature. The chain ends at a
 * self-signed trusted certificate, or at a dead end after a trusted certificate was added;
 * otherwise an SSLPeerUnverifiedException is thrown. Equality and hash depend only on the lookup.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends CertificateCleaner {
    public final IssuerLookup trustRootIndex;

    public CertificateChainCleaner(IssuerLookup trustedIssuerIndex) {
        this.trustRootIndex = trustedIssuerIndex;
    }

    /**
     * The list must be non-empty, because removeFirst throws on an empty deque; its first entry is
     * taken as the leaf and the string argument is not read.
     */
    public final List clean(String str, List list) throws SSLPeerUnverifiedException {
        ArrayDeque arrayDeque = new ArrayDeque(list);
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrayDeque.removeFirst());
        boolean foundTrustedCertificate = false;
        // At most nine extension steps are tried before the too-long error below. For example, if
        // the lookup knows only the root, a leaf, two intermediates and a self-signed root finish
        // in three steps: two found in the pool, then the root from the lookup.
        for (int i = 0; i < 9; i++) {
            X509Certificate toSign = (X509Certificate) arrayList.get(arrayList.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findIssuer(toSign);
            if (trustedCert != null) {
                // The trusted certificate is not appended again when it is the lone leaf itself,
                // so a trusted self-signed leaf yields a one-element chain.
                if (arrayList.size() > 1 || !toSign.equals(trustedCert)) {
                    arrayList.add(trustedCert);
                }
                // A self-signed trusted certificate ends the chain
                boolean selfSigned;
                if (trustedCert.getIssuerDN().equals(trustedCert.getSubjectDN())) {
                    try {
                        trustedCert.verify(trustedCert.getPublicKey());
                        selfSigned = true;
                    } catch (GeneralSecurityException unused) {
                        selfSigned = false;
                    }
                } else {
                    selfSigned = false;
                }
                if (selfSigned) {
                    return arrayList;
                }
                // Not self-signed, so the loop continues; the flag turns a later dead end into a
                // return of the chain built so far instead of a failure.
                foundTrustedCertificate = true;
            } else {
                // Look for the certificate that signed the last one among the remaining ones
                Iterator it = arrayDeque.iterator();
                X509Certificate signingCert = null;
                boolean signed = false;
                // A candidate needs both a matching issuer and subject name and a successful
                // verify; a name match whose verify throws is skipped and the search goes on.
                while (!signed && it.hasNext()) {
                    signingCert = (X509Certificate) it.next();
                    if (toSign.getIssuerDN().equals(signingCert.getSubjectDN())) {
                        try {
                            toSign.verify(signingCert.getPublicKey());
                            signed = true;
                        } catch (GeneralSecurityException unused2) {
                        }
                    }
                }
                // No signer among the remaining certificates: fail unless a trusted certificate is
                // already in the chain.
                if (!signed) {
                    if (!foundTrustedCertificate) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toSign);
                    }
                    return arrayList;
                }
                // The signer leaves the pool so it cannot be picked again in a later step.
                it.remove();
                arrayList.add(signingCert);
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Two cleaners are equal when their lookups are equal, which matches hashCode using only
        // the lookup.
        if (!(obj instanceof CertificateChainCleaner) || !((CertificateChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex)) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
