package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Sealed base of the interface control signals; the int constructor only selects the overload.
 */
public abstract class SignalBase {
    public SignalBase() {
    }

    public SignalBase(int i) {
        this();
    }
}
