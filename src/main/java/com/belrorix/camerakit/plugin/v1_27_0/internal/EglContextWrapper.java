package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * An EGL display with one RGB888, recordable config and one context of the given GLES version.
 * The constructor initializes the display and creates the context; terminate releases them.
 */
public final class EglContextWrapper {
    // EGL_RECORDABLE_ANDROID and EGL_OPENGL_ES3_BIT_KHR
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;
    private static final int EGL_OPENGL_ES3_BIT = 0x40;

    public final Egl14Wrapper eglLibrary;
    public final EGLDisplay display;
    public final EGLConfig config;
    public EGLContext context;
    /** 1x1 pbuffer that makeCurrent binds when no other surface is wanted, made on first use. */
    public EGLSurface placeholderSurface;

    public EglContextWrapper(GlesVersion version, Egl14Wrapper eglLibrary) {
        Intrinsics2.checkNotNullParameter(version, "version");
        Intrinsics2.checkNotNullParameter(eglLibrary, "eglLibrary");
        this.eglLibrary = eglLibrary;
        this.display = Egl14Wrapper.getDisplay();
        int[] versions = new int[2];
        Egl14Wrapper.initialize(this.display, versions, versions);
        boolean gles3 = version == GlesVersion.GLES30;
        int[] configAttributes = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, gles3 ? EGL_OPENGL_ES3_BIT : EGL14.EGL_OPENGL_ES2_BIT,
                EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };
        this.config = Egl14Wrapper.chooseConfig(this.display, configAttributes);
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, gles3 ? 3 : 2, EGL14.EGL_NONE};
        this.context = Egl14Wrapper.createContext(this.display, this.config, EGL14.EGL_NO_CONTEXT, contextAttributes);
    }

    public final EGLSurface createPbufferSurface() {
        int[] attributes = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
        return Egl14Wrapper.createPbufferSurface(this.display, this.config, attributes);
    }

    public final EGLSurface createWindowSurface(Surface surface) {
        Intrinsics2.checkNotNullParameter(surface, "surface");
        return Egl14Wrapper.createWindowSurface(this.display, this.config, surface, new int[]{EGL14.EGL_NONE});
    }

    /**
     * Binds the context to the calling thread on its own 1x1 pbuffer.
     */
    public final void makeCurrent() throws EglException {
        EGLContext context = this.context;
        if (context == null) {
            throw new EglException("Cannot call makeCurrent without an EGL context");
        }
        if (this.placeholderSurface == null) {
            this.placeholderSurface = createPbufferSurface();
        }
        if (!Egl14Wrapper.makeCurrent(this.display, this.placeholderSurface, this.placeholderSurface, context)) {
            throw new EglException("eglMakeCurrent failed");
        }
    }

    public final void releaseCurrent() {
        Egl14Wrapper.makeNothingCurrent(this.display);
    }

    /**
     * Same as terminate; Egl14Wrapper's EglException reaches the caller as declared here.
     */
    public final void close() throws EglException {
        terminate();
    }

    /**
     * Unbinds and destroys the placeholder surface and the context, then terminates the display.
     * Calling it again does nothing.
     */
    public final void terminate() {
        EGLContext context = this.context;
        if (context == null) {
            return;
        }
        Egl14Wrapper.makeNothingCurrent(this.display);
        EGLSurface placeholder = this.placeholderSurface;
        if (placeholder != null) {
            Egl14Wrapper.destroySurface(this.display, placeholder);
            this.placeholderSurface = null;
        }
        Egl14Wrapper.destroyContext(this.display, context);
        this.context = null;
        Egl14Wrapper.releaseThread();
        EGL14.eglTerminate(this.display);
    }
}
