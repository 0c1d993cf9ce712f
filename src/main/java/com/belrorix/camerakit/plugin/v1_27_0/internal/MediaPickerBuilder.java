package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of the media picker part of the lenses UI; the no-op one stands for a disabled picker.
 */
public interface MediaPickerBuilder {
}
