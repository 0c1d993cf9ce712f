/*
 * Builds a KeyStore of the platform's default type that holds the certificates listed in
 * TrustedCertificates.CA_CERTIFICATES. Each invoke creates a fresh store, parses every entry as an
 * X.509 certificate and adds it as a certificate entry.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

internal object TrustedCertificateKeyStoreProvider : Function0<KeyStore> {

    override fun invoke(): KeyStore {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            try {
                // load(null) initializes an empty store. It must run before setCertificateEntry,
                // which throws KeyStoreException on an uninitialized KeyStore.
                load(null)
            } catch (_: Exception) {
                // ignore
            }
        }
        val certificateFactory = CertificateFactory.getInstance("X.509")
        TrustedCertificates.CA_CERTIFICATES.forEach {
            // Each entry is parsed from its string's bytes. A malformed entry makes
            // generateCertificate throw, which ends the whole build.
            it.byteInputStream().use { certificateInputStream ->
                val certificate = certificateFactory.generateCertificate(
                    certificateInputStream
                ) as X509Certificate
                keyStore.setCertificateEntry(generateUniqueAlias().toString(), certificate)
            }
        }
        return keyStore
    }
}
