package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A controller gain: the factor one term of the controller is multiplied by.
 */
public final class Gain {
    public double value;

    public Gain(double value) {
        this.value = value;
    }
}
