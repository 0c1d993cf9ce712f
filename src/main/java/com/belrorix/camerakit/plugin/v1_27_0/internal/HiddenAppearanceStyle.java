package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The style in which the carousel is hidden.
 */
public final class HiddenAppearanceStyle extends AppearanceStyle {
    public static final HiddenAppearanceStyle INSTANCE = new HiddenAppearanceStyle();

    private HiddenAppearanceStyle() {
    }
}
