/*
 * Zero-argument function that returns the shared EmptyValue.INSTANCE on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultValueProducer extends Lambda implements Function02 {
    public DefaultValueProducer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyValue.INSTANCE;
    }
}
