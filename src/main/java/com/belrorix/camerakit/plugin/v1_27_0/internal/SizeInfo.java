package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

/**
 * The size of a drawing surface, with its viewport as {x, y, width, height} and the GL wrapper
 * it is drawn with.
 */
public final class SizeInfo {
    public final int width;
    public final int height;
    public final int[] viewport;
    public final Gles20Wrapper gles20Wrapper;

    public SizeInfo(int width, int height, int[] viewport, Gles20Wrapper gles20Wrapper) {
        this.width = width;
        this.height = height;
        this.viewport = viewport;
        this.gles20Wrapper = gles20Wrapper;
    }

    /**
     * Makes the surface's default framebuffer the drawing target, over this viewport.
     */
    public final void bind() {
        new BindFramebufferAction(0).invoke();
        GLES20.glViewport(this.viewport[0], this.viewport[1], this.viewport[2], this.viewport[3]);
    }
}
