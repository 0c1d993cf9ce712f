/*
 * A base for functions that take no arguments. Both constructors pass 0 to ArityFunction, and the
 * second ignores its int argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ZeroArgBase extends ArityFunction {
    public ZeroArgBase() {
        super(0);
    }

    public ZeroArgBase(int ignored) {
        this();
    }
}
