package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.SurfaceTexture;

public abstract class SurfaceTextureFactory {

    /**
     * Create {@link SurfaceTexture}.
     *
     * @param singleBufferMode true to use single buffer mode.
     * @return SurfaceTexture
     */
    public static SurfaceTexture createSurfaceTexture(boolean singleBufferMode) {
        // Created detached: no GL texture is attached until attachToGLContext is called.
        return new SurfaceTexture(singleBufferMode);
    }
}
