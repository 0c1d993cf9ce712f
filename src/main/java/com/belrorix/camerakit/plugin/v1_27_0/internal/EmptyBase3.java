/*
 * Empty abstract base whose int constructor ignores its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EmptyBase3 {
    public EmptyBase3(int ignored) {
        this();
    }

    public EmptyBase3() {
    }
}
