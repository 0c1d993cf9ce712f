/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractCompatBase {
    public AbstractCompatBase(int ignored) {
        this();
    }

    public AbstractCompatBase() {
    }
}
