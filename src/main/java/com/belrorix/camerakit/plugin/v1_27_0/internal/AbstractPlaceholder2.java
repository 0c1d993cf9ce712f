package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Has no members; subclasses only inherit these two constructors.
 */
public abstract class AbstractPlaceholder2 {
    // The argument is ignored; delegates to the no-argument constructor.
    public AbstractPlaceholder2(int i) {
        this();
    }

    public AbstractPlaceholder2() {
    }
}
