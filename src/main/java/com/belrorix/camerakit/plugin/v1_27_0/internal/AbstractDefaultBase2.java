/*
 * Empty abstract base; its int constructor ignores the argument and chains to the no-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractDefaultBase2 {
    public AbstractDefaultBase2(int i) {
        this();
    }

    public AbstractDefaultBase2() {
    }
}
