/*
 * X509TrustManager that builds its real delegate lazily through DefaultTrustManagerProvider and
 * forwards every check and issuer request to it. Null arguments fail the parameter checks before
 * the delegate is first requested, so nothing is built for a rejected call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class LazyTrustManager implements X509TrustManager {
    /**
     * The delegate is built on the first getValue call rather than at construction.
     */
    public final SynchronizedLazy2 trustManager = LazyProvider.lazy(new DefaultTrustManagerProvider());

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Intrinsics2.checkNotNullParameter(chain, "chain");
        Intrinsics2.checkNotNullParameter(authType, "authType");
        ((X509TrustManager) this.trustManager.getValue()).checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Intrinsics2.checkNotNullParameter(chain, "chain");
        Intrinsics2.checkNotNullParameter(authType, "authType");
        ((X509TrustManager) this.trustManager.getValue()).checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // The delegate's issuer array is checked for non-null and returned as is.
        X509Certificate[] certs = ((X509TrustManager) this.trustManager.getValue()).getAcceptedIssuers();
        Intrinsics2.checkNotNullExpressionValue(certs, "trustManager.acceptedIssuers");
        return certs;
    }
}
