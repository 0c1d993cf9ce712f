/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractDefaults2 {
    public AbstractDefaults2(int i) {
        this();
    }

    public AbstractDefaults2() {
    }
}
