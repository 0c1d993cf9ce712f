/*
 * Abstract base whose subclasses report a size; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSizedValue {
    public AbstractSizedValue(int i) {
        this();
    }

    public AbstractSizedValue() {}

    public abstract int computeSize();
}
