package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds no fields; subclasses supply the state through createState.
 */
public abstract class AbstractStateHolder {
    // The argument is ignored; delegates to the no-argument constructor.
    public AbstractStateHolder(int i) {
        this();
    }

    public AbstractStateHolder() {
    }

    public abstract Rectangle createState();
}
