/*
 * Base for functions of arity 0; the int constructor ignores its argument and also passes 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseFunction extends ArityFunction {
    public BaseFunction() {
        super(0);
    }

    public BaseFunction(int unused) {
        this();
    }
}
