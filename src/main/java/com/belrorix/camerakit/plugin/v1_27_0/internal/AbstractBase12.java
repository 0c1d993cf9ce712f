/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBase12 {
    public AbstractBase12(int i) {
        this();
    }

    public AbstractBase12() {}
}
