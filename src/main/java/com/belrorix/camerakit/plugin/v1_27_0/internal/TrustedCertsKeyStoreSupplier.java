/*
 * Singleton supplier returning the trusted-certificates key store held by TrustedCertificates.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.security.KeyStore;

public final class TrustedCertsKeyStoreSupplier extends FunctionBase
    implements Supplier2 {

    public static final TrustedCertsKeyStoreSupplier INSTANCE =
        new TrustedCertsKeyStoreSupplier();

    public TrustedCertsKeyStoreSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Object value = TrustedCertificates.TRUSTED_CERTS_KEY_STORE.getValue();
        // A null value throws here, before the cast to KeyStore, so callers never receive null.
        Preconditions5.checkNotNullExpressionValue(
            value,
            "<get-TRUSTED_CERTS_KEY_STORE>(...)"
        );
        return (KeyStore) value;
    }
}
