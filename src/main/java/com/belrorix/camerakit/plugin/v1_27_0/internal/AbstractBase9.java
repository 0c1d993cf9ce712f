/*
 * Abstract base whose int constructor ignores its argument and delegates.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBase9 {
    public AbstractBase9() {
    }

    public AbstractBase9(int i) {
        this();
    }
}
