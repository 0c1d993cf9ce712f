package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The Visible mode of a configured element.
 */
public final class VisibleConfig extends ConfigBase2 {
    public static final VisibleConfig INSTANCE = new VisibleConfig();

    private VisibleConfig() {
    }

    @Override
    public final String toString() {
        return "Visible";
    }
}
