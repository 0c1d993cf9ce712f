/*
 * Wraps an offscreen EGL pbuffer surface and maps VideoDecoder calls onto EGL operations. prepare
 * makes the surface current, isEnded swaps buffers, seekTo sets a presentation time, getFormat
 * reads the surface size, and close destroys the surface. No Android Surface backs it, so
 * getSurface always throws. prepare must succeed before any drawing, because it binds the
 * wrapper's context to this surface for both draw and read.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

public final class EglPixelBufferInputSurface implements VideoDecoder {
    public final EglContextWrapper egl14ContextWrapper;
    public final Gles20Wrapper gles20Wrapper;
    public final EGLSurface eglSurface;
    public SizeInfo viewport;

    public EglPixelBufferInputSurface(EglContextWrapper egl14ContextWrapper, Gles20Wrapper gles20Wrapper) {
        Intrinsics2.checkNotNullParameter(egl14ContextWrapper, "egl14ContextWrapper");
        Intrinsics2.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");
        this.egl14ContextWrapper = egl14ContextWrapper;
        this.gles20Wrapper = gles20Wrapper;
        // The surface is created once in the constructor and used by every later call until close
        // destroys it.
        this.eglSurface = egl14ContextWrapper.createPbufferSurface();
    }

    @Override
    public final SizeInfo getFormat() {
        EglContextWrapper wrapper = this.egl14ContextWrapper;
        EGLSurface eglSurface = this.eglSurface;

        wrapper.getClass();
        Intrinsics2.checkNotNullParameter(eglSurface, "eglSurface");

        Egl14Wrapper $this$boxQuerySurface = wrapper.eglLibrary;
        EGLDisplay display = wrapper.display;
        int EGL_HEIGHT = 12374;
        int EGL_WIDTH = 12375;
        // Width is written to slot 0 and height to slot 1 of one shared array.
        int[] dimensions = new int[2];
        $this$boxQuerySurface.getClass();
        Egl14Wrapper.querySurface(display, eglSurface, EGL_WIDTH, dimensions, 0);

        Egl14Wrapper $this$boxQuerySurface1 = wrapper.eglLibrary;
        EGLDisplay display1 = wrapper.display;
        $this$boxQuerySurface1.getClass();
        Egl14Wrapper.querySurface(display1, eglSurface, EGL_HEIGHT, dimensions, 1);

        int width = dimensions[0];
        int height = dimensions[1];
        // The cached SizeInfo is rebuilt only when the size changes. A 640 by 480 surface gives
        // the viewport {0, 0, 640, 480}, and that same instance is returned until the size
        // differs.
        if (this.viewport == null || width != this.viewport.width || height != this.viewport.height) {
            this.viewport = new SizeInfo(width, height, new int[]{0, 0, width, height}, this.gles20Wrapper);
        }
        return this.viewport;
    }

    @Override
    public final void close() {
        EglContextWrapper wrapper = this.egl14ContextWrapper;
        EGLSurface eglSurface = this.eglSurface;

        wrapper.getClass();
        Intrinsics2.checkNotNullParameter(eglSurface, "eglSurface");

        Egl14Wrapper $this$boxDestroySurface = wrapper.eglLibrary;
        EGLDisplay display = wrapper.display;
        $this$boxDestroySurface.getClass();
        Egl14Wrapper.destroySurface(display, eglSurface);
    }

    @Override
    public final Surface getSurface() {
        throw new UnsupportedOperationException("No backing Surface available in EglPixelBufferInputSurface");
    }

    @Override
    public final boolean isEnded() {
        EglContextWrapper wrapper = this.egl14ContextWrapper;
        EGLSurface eglSurface = this.eglSurface;

        wrapper.getClass();
        Intrinsics2.checkNotNullParameter(eglSurface, "eglSurface");

        Egl14Wrapper $this$boxSwapBuffers = wrapper.eglLibrary;
        EGLDisplay display = wrapper.display;
        $this$boxSwapBuffers.getClass();
        return Egl14Wrapper.swapBuffers(display, eglSurface);
    }

    @Override
    public final void prepare() {
        try {
            EglContextWrapper wrapper = this.egl14ContextWrapper;
            EGLSurface eglSurface = this.eglSurface;

            wrapper.getClass();
            Intrinsics2.checkNotNullParameter(eglSurface, "eglSurface");
            EGLContext eGLContext = wrapper.context;
            Unit3 unit;
            // A null context leaves unit null, and the check below then throws.
            if (eGLContext != null) {
                Egl14Wrapper egl14Wrapper = wrapper.eglLibrary;
                EGLDisplay display = wrapper.display;
                egl14Wrapper.getClass();
                // The same surface is passed for both draw and read.
                if (!Egl14Wrapper.makeCurrent(display, eglSurface, eglSurface, eGLContext)) {
                    throw new EglException("eglMakeCurrent failed");
                }

                unit = Unit3.INSTANCE;
            } else {
                unit = null;
            }

            if (unit == null) {
                throw new EglException("Cannot call makeCurrent without an EGL context");
            }
        } catch (Throwable thrown) {
            // Both EglException cases pass out of this method unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void seekTo(long timeUs) {
        EglContextWrapper wrapper = this.egl14ContextWrapper;
        EGLSurface eglSurface = this.eglSurface;

        wrapper.getClass();
        Intrinsics2.checkNotNullParameter(eglSurface, "eglSurface");

        Egl14Wrapper $this$setNSecsPresentationTime = wrapper.eglLibrary;
        EGLDisplay display = wrapper.display;
        $this$setNSecsPresentationTime.getClass();
        Egl14Wrapper.setPresentationTime(display, eglSurface, timeUs);
    }

    // Rethrows any throwable without declaring it, so checked EGL failures pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
