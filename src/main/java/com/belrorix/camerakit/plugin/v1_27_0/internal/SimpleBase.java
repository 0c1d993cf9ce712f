/*
 * Abstract base whose int constructor ignores its argument and runs the no-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SimpleBase {
    public SimpleBase(int i) {
        this();
    }

    public SimpleBase() {
    }
}
