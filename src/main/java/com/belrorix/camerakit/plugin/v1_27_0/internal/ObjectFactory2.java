/*
 * A shared zero-argument function whose each invocation returns a new FactoryProduct.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory2 extends LambdaBase implements Function0 {
    public static final ObjectFactory2 INSTANCE = new ObjectFactory2();

    public ObjectFactory2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FactoryProduct();
    }
}
