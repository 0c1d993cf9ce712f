package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How the lens loading overlay looks: its background color resource, or null to keep the
 * layout's background.
 */
public final class LoadingOverlayConfiguration {
    public final Integer backgroundColor;

    public LoadingOverlayConfiguration(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
