package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * EGL window surface drawing into an Android Surface. The EGL surface is created in the
 * constructor and destroyed by close(), which also releases the Surface when releaseOnClose is
 * set.
 */
public final class EglWindowSurface implements VideoDecoder {
    public final Surface surface;
    public final EglContextWrapper eglContextWrapper;
    public final Gles20Wrapper gles20Wrapper;
    public final boolean releaseOnClose;
    public final EGLSurface eglSurface;
    public SizeInfo viewport;

    public EglWindowSurface(Surface surface, EglContextWrapper eglContextWrapper, Gles20Wrapper gles20Wrapper, boolean releaseOnClose) throws EglException {
        Intrinsics2.checkNotNullParameter(surface, "surface");
        Intrinsics2.checkNotNullParameter(eglContextWrapper, "eglContextWrapper");
        Intrinsics2.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");
        this.surface = surface;
        this.eglContextWrapper = eglContextWrapper;
        this.gles20Wrapper = gles20Wrapper;
        this.releaseOnClose = releaseOnClose;
        EGLSurface created = eglContextWrapper.createWindowSurface(surface);
        if (created == null) {
            throw new EglException("eglCreateWindowSurface returned null");
        }
        this.eglSurface = created;
    }

    @Override
    public final SizeInfo getFormat() {
        EglContextWrapper wrapper = this.eglContextWrapper;
        // Width is written to slot 0 and height to slot 1.
        int[] dimensions = new int[2];
        Egl14Wrapper.querySurface(wrapper.display, this.eglSurface, 12375, dimensions, 0);
        Egl14Wrapper.querySurface(wrapper.display, this.eglSurface, 12374, dimensions, 1);
        int width = dimensions[0];
        int height = dimensions[1];
        // Rebuilt only when the size changes, so callers keep the same instance meanwhile.
        if (this.viewport == null || width != this.viewport.width || height != this.viewport.height) {
            this.viewport = new SizeInfo(width, height, new int[]{0, 0, width, height}, this.gles20Wrapper);
        }
        return this.viewport;
    }

    @Override
    public final void close() {
        Egl14Wrapper.destroySurface(this.eglContextWrapper.display, this.eglSurface);
        if (this.releaseOnClose) {
            this.surface.release();
        }
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    /**
     * Swaps the buffers and returns the swapBuffers result.
     */
    @Override
    public final boolean isEnded() {
        return Egl14Wrapper.swapBuffers(this.eglContextWrapper.display, this.eglSurface);
    }

    /**
     * Binds this surface as both draw and read surface on the wrapper's context.
     */
    @Override
    public final void prepare() {
        EGLContext context = this.eglContextWrapper.context;
        if (context == null) {
            throw new IllegalStateException("Cannot call makeCurrent without an EGL context");
        }
        Egl14Wrapper.makeCurrent(this.eglContextWrapper.display, this.eglSurface, this.eglSurface, context);
    }

    @Override
    public final void seekTo(long timeUs) {
        // Passed through to the presentation time without conversion, as the pbuffer surface does.
        Egl14Wrapper.setPresentationTime(this.eglContextWrapper.display, this.eglSurface, timeUs);
    }
}
