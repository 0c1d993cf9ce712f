package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How the camera UI looks: its default style, or the style that goes with the app's own controls.
 */
public abstract class AppearanceStyle {
}
