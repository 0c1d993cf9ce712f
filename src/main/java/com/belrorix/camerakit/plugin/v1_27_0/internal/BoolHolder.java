package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A mutable boolean that lambdas can share and change.
 */
public final class BoolHolder {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
