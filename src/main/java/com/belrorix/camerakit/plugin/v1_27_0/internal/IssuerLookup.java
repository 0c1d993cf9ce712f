package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted certificate that issued (and signed) a certificate, or null.
 */
public interface IssuerLookup {
    X509Certificate findIssuer(X509Certificate certificate);
}
