package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The style that goes with the app's own controls.
 */
public final class CustomAppearanceStyle extends AppearanceStyle {
    public static final CustomAppearanceStyle INSTANCE = new CustomAppearanceStyle();

    private CustomAppearanceStyle() {
    }
}
