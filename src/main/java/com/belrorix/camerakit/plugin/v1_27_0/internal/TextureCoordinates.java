package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Texture coordinates of the four corners of a quad drawn as a triangle strip.
 */
public final class TextureCoordinates {
    // Bottom-left, bottom-right, top-left, top-right.
    public static final float[] PRIMARY = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    // The same corners flipped vertically.
    public static final float[] SECONDARY = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};

    private TextureCoordinates() {
    }
}
