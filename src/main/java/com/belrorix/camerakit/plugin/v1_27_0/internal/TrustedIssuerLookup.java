/*
 * Finds the issuer of a certificate among a fixed set given at construction. The certificates are
 * grouped by subject principal in insertion order. findIssuer narrows the candidates to those
 * whose subject matches the certificate's issuer, then returns the first one whose public key
 * verifies the certificate's signature. Two lookups are equal when their grouped maps are equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedIssuerLookup implements IssuerLookup {
    public final LinkedHashMap certificatesByPrincipal;

    public TrustedIssuerLookup(X509Certificate... certs) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.certificatesByPrincipal = linkedHashMap;
        for (X509Certificate x509Certificate : certs) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // Certificates that share a subject go into one set in the order given; an equal
            // certificate supplied twice is kept once.
            Set set = (Set) linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet(1);
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate certificate) {
        // No candidate with a matching subject means no issuer, so the result is null.
        Set set = (Set) this.certificatesByPrincipal.get(certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            X509Certificate x509Certificate = (X509Certificate) it.next();
            PublicKey publicKey = x509Certificate.getPublicKey();
            // verify throws when the key does not match, and any exception moves on to the next
            // candidate. For example, if the first of two same-subject certificates fails, the
            // second is still tried.
            try {
                certificate.verify(publicKey);
                return x509Certificate;
            } catch (Exception ignored) {
            }
        }
        // Reached when the subject matched but no candidate's key verified the signature.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison is by map contents, so two lookups built from the same certificates in the
        // same groups are equal.
        if (obj instanceof TrustedIssuerLookup) {
            return ((TrustedIssuerLookup) obj).certificatesByPrincipal.equals(this.certificatesByPrincipal);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.certificatesByPrincipal.hashCode();
    }
}
