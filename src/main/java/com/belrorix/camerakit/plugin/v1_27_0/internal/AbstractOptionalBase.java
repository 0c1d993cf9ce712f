/*
 * Abstract base with no state; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractOptionalBase {
    public AbstractOptionalBase(int i) {
        this();
    }

    public AbstractOptionalBase() {
    }
}
