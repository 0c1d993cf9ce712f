/*
 * Abstract base whose int constructor ignores its argument and delegates to this().
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBaseHolder3 {
    public AbstractBaseHolder3() {
    }

    public AbstractBaseHolder3(int i) {
        this();
    }
}
