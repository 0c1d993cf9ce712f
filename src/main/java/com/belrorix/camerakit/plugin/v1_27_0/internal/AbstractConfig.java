/*
 * Abstract base class; its int constructor ignores the argument and chains to the empty one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractConfig {
    public AbstractConfig(int i) {
        this();
    }

    public AbstractConfig() {
    }
}
