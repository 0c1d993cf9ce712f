/*
 * Empty abstract base whose int constructor discards its argument and chains to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractEmptyBase4 {
    public AbstractEmptyBase4() {
    }

    public AbstractEmptyBase4(int i) {
        this();
    }
}
