/*
 * Abstract base class whose int constructor ignores its flags argument and delegates to the
 * no-argument constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseTarget {

    public BaseTarget(int flags) {
        this();
    }

    public BaseTarget() {
    }

}
