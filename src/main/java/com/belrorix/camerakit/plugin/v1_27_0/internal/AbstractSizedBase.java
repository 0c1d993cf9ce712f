/*
 * Abstract base whose two constructors both pass 0 to AbstractBaseHolder4, ignoring any int given.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSizedBase extends AbstractBaseHolder4 {
    public AbstractSizedBase() {
        super(0);
    }

    public AbstractSizedBase(int i2) {
        this();
    }
}
