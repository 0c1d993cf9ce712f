/*
 * Abstract base class whose int constructor ignores its argument and defers to the no-arg one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractDefaultBase {
    public AbstractDefaultBase(int i) {
        this();
    }

    public AbstractDefaultBase() {}
}
