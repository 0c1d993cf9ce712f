/*
 * Has no state; the private constructor leaves INSTANCE as the only instance to share.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The camera UI's own style.
 */
public final class DefaultAppearanceStyle extends AppearanceStyle {
    public static final DefaultAppearanceStyle INSTANCE = new DefaultAppearanceStyle();

    private DefaultAppearanceStyle() {
    }
}
