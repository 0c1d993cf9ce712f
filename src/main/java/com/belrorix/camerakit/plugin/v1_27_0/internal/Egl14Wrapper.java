/*
 * Wraps EGL14 calls so that any failure is logged and turned into an EglException, thrown
 * unchecked through sneakyThrow. Calls that create, destroy, bind, swap or release hold
 * EglLock.LOCK around the native call, so they run one at a time with other code that takes that
 * lock. checkEglError runs after the lock is released, and the checked methods use it to read the
 * thread's EGL error and throw on any error or a false result. The NoCheck variants return the raw
 * result unchecked. The EGL order applies: getDisplay, initialize, chooseConfig, createContext,
 * create a surface, makeCurrent, then swapBuffers. Teardown runs makeNothingCurrent,
 * destroySurface, destroyContext and releaseThread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLUtils;
import android.view.Surface;

public final class Egl14Wrapper {
    /**
     * Returns the first config that matches iArr. A false result from eglChooseConfig or a match
     * count of zero leads to the throw.
     */
    public static EGLConfig chooseConfig(EGLDisplay eGLDisplay, int[] iArr) {
        EGLConfig[] eGLConfigArr = new EGLConfig[1];
        int[] numConfigs = new int[1];
        boolean found = chooseConfigs(eGLDisplay, iArr, eGLConfigArr, numConfigs);
        // chooseConfigs already throws when the EGL call returns false, so this test in effect
        // turns on numConfigs[0], which is 0 when no config matches iArr.
        if (found && numConfigs[0] > 0) {
            return eGLConfigArr[0];
        }
        throw sneakyThrow(new EglException("unable to find RGB888+recordable ES2 EGL config"));
    }

    public static EGLContext createContext(EGLDisplay eGLDisplay, EGLConfig eGLConfig, EGLContext eGLContext, int[] attr_list) {
        EGLContext eglCreateContext;
        synchronized (EglLock.LOCK) {
            eglCreateContext = EGL14.eglCreateContext(eGLDisplay, eGLConfig, eGLContext, attr_list, 0);
        }
        // Passes true, so a failed create is caught only through eglGetError, not by comparing
        // with EGL_NO_CONTEXT. EGL error state is per thread, so reading it after the lock is
        // released still reflects this call.
        checkEglError("eglCreateContext", true);
        return eglCreateContext;
    }

    public static EGLDisplay getDisplay() {
        // 0 is EGL_DEFAULT_DISPLAY; the display returned still needs initialize before configs can
        // be chosen.
        EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
        checkEglError("eglGetDisplay", true);
        Preconditions5.checkNotNull(eglGetDisplay, "eglGetDisplay(display).a…Display\", true)\n        }");
        return eglGetDisplay;
    }

    public static EGLSurface createWindowSurface(EGLDisplay eGLDisplay, EGLConfig eGLConfig, Surface surface, int[] iArr) {
        EGLSurface eglCreateWindowSurface;
        synchronized (EglLock.LOCK) {
            eglCreateWindowSurface = EGL14.eglCreateWindowSurface(eGLDisplay, eGLConfig, surface, iArr, 0);
        }
        checkEglError("eglCreateWindowSurface", true);
        return eglCreateWindowSurface;
    }

    public static EGLSurface createPbufferSurface(EGLDisplay eGLDisplay, EGLConfig eGLConfig, int[] attrib_list) {
        EGLSurface eglCreatePbufferSurface;
        synchronized (EglLock.LOCK) {
            eglCreatePbufferSurface = EGL14.eglCreatePbufferSurface(eGLDisplay, eGLConfig, attrib_list, 0);
        }
        checkEglError("eglCreatePbufferSurface", true);
        return eglCreatePbufferSurface;
    }

    /**
     * Unbinds the calling thread's current context and surfaces by binding EGL_NO_SURFACE for draw
     * and read together with EGL_NO_CONTEXT.
     */
    public static void makeNothingCurrent(EGLDisplay eGLDisplay) {
        Preconditions5.checkParameterNotNull(eGLDisplay, "eglDisplay");
        EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
        Preconditions5.checkNotNull(eGLSurface, "EGL_NO_SURFACE");
        EGLSurface eGLSurface2 = EGL14.EGL_NO_SURFACE;
        Preconditions5.checkNotNull(eGLSurface2, "EGL_NO_SURFACE");
        EGLContext eGLContext = EGL14.EGL_NO_CONTEXT;
        Preconditions5.checkNotNull(eGLContext, "EGL_NO_CONTEXT");
        makeCurrent(eGLDisplay, eGLSurface, eGLSurface2, eGLContext);
    }

    public static void destroyContext(EGLDisplay eGLDisplay, EGLContext eGLContext) {
        // Logs the target and the calling thread before destroying, e.g. "eglDestroyContext
        // eglContext:NO_CONTEXT thread:12(main)".
        StringBuilder append = new StringBuilder("eglDestroyContext").append(" eglContext:");
        append.append(Preconditions5.areEqual(eGLContext, EGL14.EGL_NO_CONTEXT) ? "NO_CONTEXT" : eGLContext).append(" thread:");
        Thread currentThread = Thread.currentThread();
        Preconditions5.checkNotNull(currentThread, "currentThread()");
        StringBuilder append2 = append.append(currentThread.getId()).append("(").append(currentThread.getName()).append(")");
        AbuseMonitoringLogger.dispatcher.debug("Egl14Wrapper", append2.toString());
        boolean destroyed;
        synchronized (EglLock.LOCK) {
            destroyed = EGL14.eglDestroyContext(eGLDisplay, eGLContext);
        }
        checkEglError("eglDestroyContext", destroyed);
    }

    public static void destroySurface(EGLDisplay eGLDisplay, EGLSurface eGLSurface) {
        boolean destroyed;
        synchronized (EglLock.LOCK) {
            destroyed = EGL14.eglDestroySurface(eGLDisplay, eGLSurface);
        }
        checkEglError("eglDestroySurface", destroyed);
    }

    public static void querySurface(EGLDisplay eGLDisplay, EGLSurface eGLSurface, int i, int[] iArr, int i2) {
        // Writes the value of attribute i into iArr[i2]; a false return or any EGL error throws.
        checkEglError("eglQuerySurface", EGL14.eglQuerySurface(eGLDisplay, eGLSurface, i, iArr, i2));
    }

    public static void setPresentationTime(EGLDisplay eGLDisplay, EGLSurface eGLSurface, long j) {
        // j is the presentation time in nanoseconds, as the EGL_ANDROID_presentation_time
        // extension defines it.
        checkEglError("eglPresentationTimeANDROID", EGLExt.eglPresentationTimeANDROID(eGLDisplay, eGLSurface, j));
    }

    public static void checkEglError(String str, boolean boolValue) {
        int eglGetError = EGL14.eglGetError();
        // Throws when the thread's last EGL error is set or the caller passes false; callers whose
        // EGL call returns an object pass true, so only the error code decides.
        if (eglGetError != EGL14.EGL_SUCCESS || !boolValue) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(": glError ");
            sb.append(eglGetError);
            sb.append(' ');
            sb.append(GLUtils.getEGLErrorString(eglGetError));
            AbuseMonitoringLogger.dispatcher.error("Egl14Wrapper", sb.toString());
            // EGL_BAD_ALLOC: also log where the failing call came from
            if (eglGetError == 12291) {
                AbuseMonitoringLogger.dispatcher.error("Egl14Wrapper", StackTraces.current());
            }
            throw sneakyThrow(new EglException("Command: " + str + ", EGL error: " + GLUtils.getEGLErrorString(eglGetError)));
        }
    }

    /**
     * Returns only true, since a false raw result makes checkEglError throw. makeCurrentNoCheck
     * takes the same lock again, which Java allows for the thread already holding it.
     */
    public static boolean makeCurrent(EGLDisplay eGLDisplay, EGLSurface eGLSurface, EGLSurface eGLSurface2, EGLContext eGLContext) {
        Preconditions5.checkParameterNotNull(eGLSurface, "drawSurface");
        Preconditions5.checkParameterNotNull(eGLSurface2, "readSurface");
        boolean madeCurrent;
        synchronized (EglLock.LOCK) {
            madeCurrent = makeCurrentNoCheck(eGLDisplay, eGLSurface, eGLSurface2, eGLContext);
        }
        checkEglError("eglMakeCurrent", madeCurrent);
        return madeCurrent;
    }

    public static boolean initialize(EGLDisplay eGLDisplay, int[] iArr, int[] iArr2) {
        // The major version goes to iArr[0] and the minor to iArr2[1], so iArr2 needs at least two
        // elements.
        boolean eglInitialize = EGL14.eglInitialize(eGLDisplay, iArr, 0, iArr2, 1);
        checkEglError("eglInitialize", eglInitialize);
        return eglInitialize;
    }

    public static boolean chooseConfigs(EGLDisplay eGLDisplay, int[] iArr, EGLConfig[] eGLConfigArr, int[] iArr2) {
        // Asks for at most one config and writes the match count to iArr2[0].
        boolean eglChooseConfig = EGL14.eglChooseConfig(eGLDisplay, iArr, 0, eGLConfigArr, 0, 1, iArr2, 0);
        checkEglError("eglChooseConfig", eglChooseConfig);
        return eglChooseConfig;
    }

    public static void releaseThread() {
        boolean released;
        synchronized (EglLock.LOCK) {
            released = EGL14.eglReleaseThread();
        }
        checkEglError("eglReleaseThread", released);
    }

    /**
     * Like makeCurrent, returns only true, because a false swap throws.
     */
    public static boolean swapBuffers(EGLDisplay eGLDisplay, EGLSurface eGLSurface) {
        Preconditions5.checkParameterNotNull(eGLDisplay, "eglDisplay");
        Preconditions5.checkParameterNotNull(eGLSurface, "eglSurface");
        boolean swapped;
        synchronized (EglLock.LOCK) {
            swapped = swapBuffersNoCheck(eGLDisplay, eGLSurface);
        }
        checkEglError("eglSwapBuffers", swapped);
        return swapped;
    }

    /**
     * Returns EGL's raw result without reading the error, leaving eglGetError to the caller.
     */
    public static boolean makeCurrentNoCheck(EGLDisplay eGLDisplay, EGLSurface eGLSurface, EGLSurface eGLSurface2, EGLContext eGLContext) {
        boolean eglMakeCurrent;
        synchronized (EglLock.LOCK) {
            eglMakeCurrent = EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface2, eGLContext);
        }
        return eglMakeCurrent;
    }

    public static boolean swapBuffersNoCheck(EGLDisplay eGLDisplay, EGLSurface eGLSurface) {
        boolean eglSwapBuffers;
        synchronized (EglLock.LOCK) {
            eglSwapBuffers = EGL14.eglSwapBuffers(eGLDisplay, eGLSurface);
        }
        return eglSwapBuffers;
    }

    // Throws the given exception without requiring a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
