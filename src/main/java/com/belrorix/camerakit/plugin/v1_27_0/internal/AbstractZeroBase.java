/*
 * Both constructors pass 0 to AbstractFunction, and the int argument is ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractZeroBase extends AbstractFunction {

    public AbstractZeroBase() {
        super(0);
    }

    public AbstractZeroBase(int arity) {
        this();
    }
}
