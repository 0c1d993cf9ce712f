package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The media picker builder used when the picker is disabled.
 */
public final class NoOpMediaPickerBuilder implements MediaPickerBuilder {
    public static final NoOpMediaPickerBuilder INSTANCE = new NoOpMediaPickerBuilder();

    private NoOpMediaPickerBuilder() {
    }
}
