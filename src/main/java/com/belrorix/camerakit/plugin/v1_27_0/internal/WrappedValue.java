/*
 * Holds one SecureHttpClient; the two-argument constructor drops its int and delegates to the
 * one-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WrappedValue {
    public final SecureHttpClient wrapped;

    public WrappedValue(SecureHttpClient secureHttpClient, int i) {
        this(secureHttpClient);
    }

    public WrappedValue(SecureHttpClient secureHttpClient) {
        this.wrapped = secureHttpClient;
    }
}
