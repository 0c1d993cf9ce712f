/*
 * Abstract BaseFunction whose two constructors both end up passing 0 to BaseFunction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBaseRequest2 extends BaseFunction {
    public AbstractBaseRequest2(int i) {
        // The int argument is ignored; this delegates to the no-argument constructor, which passes
        // 0.
        this();
    }

    public AbstractBaseRequest2() {
        super(0);
    }
}
