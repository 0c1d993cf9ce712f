/*
 * Function holding no state: every invoke returns a new StateValue pairing ForwardingBase.INSTANCE
 * with false, and INSTANCE is the one shared copy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class DefaultStateSupplier3 extends LambdaBase implements Function0 {
    public static final DefaultStateSupplier3 INSTANCE = new DefaultStateSupplier3();

    public DefaultStateSupplier3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StateValue(ForwardingBase.INSTANCE, false);
    }
}
