package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Certificate pins of a client; DEFAULT pins nothing. */
public final class CertificatePinner {
    public static final CertificatePinner DEFAULT = new CertificatePinner();
}
