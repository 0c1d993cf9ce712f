/*
 * Answers CryptographyDelegate requests for random bytes. On every call it gets a SecureRandom
 * from the provider and fills a new array of the requested size with it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.listener.CryptographyDelegate;

import java.security.SecureRandom;

public final class SecureRandomDelegate implements CryptographyDelegate {
    public final Supplier2 secureRandomProvider;

    public SecureRandomDelegate(Supplier2 secureRandomProvider) {
        super();
        Preconditions5.checkNotNullParameter(secureRandomProvider, "secureRandomProvider");
        this.secureRandomProvider = secureRandomProvider;
    }

    @Override
    public final byte[] generateSecureRandomBytes(int size) {
        // size is used as given: zero returns an empty array and a negative value makes this
        // allocation throw NegativeArraySizeException.
        byte[] array = new byte[size];
        ((SecureRandom) this.secureRandomProvider.get()).nextBytes(array);
        return array;
    }
}
