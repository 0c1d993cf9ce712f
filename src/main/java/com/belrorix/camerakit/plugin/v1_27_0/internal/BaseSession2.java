/*
 * Empty abstract base whose int constructor ignores its argument and calls the no-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseSession2 {
    public BaseSession2(int i) {
        this();
    }

    public BaseSession2() {
    }
}
