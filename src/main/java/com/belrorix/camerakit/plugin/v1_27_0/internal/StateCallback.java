package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Told when what it watches becomes active and when it stops being active.
 */
public abstract class StateCallback {
    public abstract void onActivated();

    public abstract void onDeactivated();
}
