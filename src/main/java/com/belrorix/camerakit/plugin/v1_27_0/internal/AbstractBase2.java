/*
 * Abstract base with an empty no-argument constructor, plus a constructor taking an int that
 * simply chains to it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBase2 {
    public AbstractBase2() {
    }

    public AbstractBase2(int i) {
        this();
    }
}
