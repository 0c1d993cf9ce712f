package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the camera actions that activate something: a lens (LensSelectAction) or the idle state
 * (IdleState3).
 */
public abstract class BaseState extends AbstractDefaultBase2 {
    public BaseState() {
    }

    /**
     * The int argument is ignored.
     */
    public BaseState(int i) {
        this();
    }
}
