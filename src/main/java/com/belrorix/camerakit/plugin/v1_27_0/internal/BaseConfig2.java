/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-arg one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseConfig2 {
    public BaseConfig2(int unused) {
        this();
    }

    public BaseConfig2() {
    }
}
