package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A texture the lens pipeline hands out for one frame; recycle gives it back once read.
 */
public interface TextureFrame {
    int getTextureId();

    int getWidth();

    int getHeight();

    void recycle();
}
