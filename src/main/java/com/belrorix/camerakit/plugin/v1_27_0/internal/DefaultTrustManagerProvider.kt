/*
 * Builds an X509 trust manager using the default trust manager algorithm and the key store from
 * the shared supplier; each call builds a fresh factory and asks the supplier again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class DefaultTrustManagerProvider : Function0<X509TrustManager> {

    @Suppress("UNCHECKED_CAST")
    private val keyStoreSource: Function0<KeyStore> = TrustedCertsKeyStoreSupplier.INSTANCE as Function0<KeyStore>

    override fun invoke(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(
            /* algorithm = */ TrustManagerFactory.getDefaultAlgorithm()
        )
        trustManagerFactory.init(
            /* ks = */ keyStoreSource.invoke()
        )
        val trustManagers = trustManagerFactory.trustManagers
        // Fails with IllegalStateException unless the factory yields exactly one trust manager and
        // it is an X509 one.
        check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
            "Unexpected default trust managers: ${trustManagers.contentToString()}"
        }
        return trustManagers[0] as X509TrustManager
    }
}
