/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractCompatBaseTwo {
    public AbstractCompatBaseTwo(int ignored) {
        this();
    }

    public AbstractCompatBaseTwo() {
    }
}
