/*
 * Abstract base with no state; both constructors do nothing beyond chaining.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractEmptyBase3 {

    public AbstractEmptyBase3(int unused) {
        this();
    }
    public AbstractEmptyBase3() {
    }

}
