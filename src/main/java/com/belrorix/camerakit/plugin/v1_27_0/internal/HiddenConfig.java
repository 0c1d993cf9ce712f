package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The Hidden mode of a configured element.
 */
public final class HiddenConfig extends ConfigBase2 {
    public static final HiddenConfig INSTANCE = new HiddenConfig();

    private HiddenConfig() {
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
