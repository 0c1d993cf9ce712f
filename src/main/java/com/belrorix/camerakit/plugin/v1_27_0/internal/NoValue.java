package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The shared absence of a value; BooleanValue holds a present one.
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public final String toString() {
        return "None";
    }
}
