/*
 * Creates a new SecureRandom on each invoke. The shared INSTANCE keeps no generator of its own, so
 * callers never share one through it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.security.SecureRandom;

public final class SecureRandomFactory extends FunctionBase implements Supplier2 {
    public static final SecureRandomFactory INSTANCE = new SecureRandomFactory();

    public SecureRandomFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SecureRandom();
    }
}
