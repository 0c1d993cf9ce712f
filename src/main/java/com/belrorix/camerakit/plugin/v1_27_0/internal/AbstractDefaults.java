/*
 * Abstract base whose int constructor ignores its argument and chains to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractDefaults {

    public AbstractDefaults() {
    }

    public AbstractDefaults(int i) {
        this();
    }
}
