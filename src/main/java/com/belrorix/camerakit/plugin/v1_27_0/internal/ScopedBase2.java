/*
 * Abstract generic base whose int constructor ignores its argument and delegates to the
 * no-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ScopedBase2<T> {
    public ScopedBase2(int i) {
        this();
    }

    public ScopedBase2() {
    }
}
