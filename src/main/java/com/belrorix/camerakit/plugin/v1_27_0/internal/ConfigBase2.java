/*
 * Empty abstract base whose int constructor ignores its argument and calls the no-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ConfigBase2 {
    public ConfigBase2(int i) {
        this();
    }

    public ConfigBase2() {
    }
}
