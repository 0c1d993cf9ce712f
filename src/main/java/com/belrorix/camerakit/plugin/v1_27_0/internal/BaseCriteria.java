/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseCriteria {
    public BaseCriteria(int i) {
        this();
    }

    public BaseCriteria() {
    }
}
