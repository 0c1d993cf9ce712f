/*
 * Zero-argument function whose shared INSTANCE returns a new java.security.SecureRandom on each
 * invoke call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingletonSupplier extends Lambda implements Function02 {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public SingletonSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new java.security.SecureRandom();
    }
}
