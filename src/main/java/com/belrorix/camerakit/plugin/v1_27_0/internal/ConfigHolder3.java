package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Immutable holder for a single NonBlankText value.
 */
public final class ConfigHolder3 {
    public final NonBlankText config;

    public ConfigHolder3(NonBlankText nonBlankText) {
        this.config = nonBlankText;
    }
}
