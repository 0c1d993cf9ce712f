/*
 * Returns DefaultValue.VALUE on every invocation, with no state or input.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSupplier2 extends Lambda implements Function02 {
    public DefaultSupplier2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DefaultValue.VALUE;
    }
}
