/*
 * Empty abstract base whose int constructor ignores its argument and delegates.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBase7 {
    public AbstractBase7(int i) {
        this();
    }

    public AbstractBase7() {
    }
}
