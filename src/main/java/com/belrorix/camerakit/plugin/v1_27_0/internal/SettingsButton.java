package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens asks about the settings button.
 */
public final class SettingsButton extends EmptyBase3 {
    public static final SettingsButton INSTANCE = new SettingsButton();

    public SettingsButton() {
        super(0);
    }

    @Override
    public String toString() {
        return "SettingsButton";
    }
}
