/*
 * Empty abstract base whose int constructor ignores its argument and delegates.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractLensBase3 {
    public AbstractLensBase3(int i) {
        this();
    }

    public AbstractLensBase3() {
    }
}
