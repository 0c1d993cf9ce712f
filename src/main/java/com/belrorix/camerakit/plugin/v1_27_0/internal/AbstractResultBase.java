/*
 * ResultBase subclass whose int constructor ignores its value and delegates.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractResultBase extends ResultBase {

    public AbstractResultBase(int i) {
        this();
    }

    public AbstractResultBase() {
    }
}
