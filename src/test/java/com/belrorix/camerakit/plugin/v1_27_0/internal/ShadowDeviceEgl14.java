package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric's EGL plus what a device does and it lacks: a context is current on one thread at a time
 * (binding it on another thread fails), the release calls succeed and a surface has a size.
 */
@Implements(EGL14.class)
public class ShadowDeviceEgl14 extends ShadowEGL14 {
    static final Map<EGLContext, Thread> current = new IdentityHashMap<>();
    static final List<String> refused = new CopyOnWriteArrayList<>();
    /** Whether the display has no config that matches what is asked, as choosing then finds none. */
    static volatile boolean noMatchingConfig;

    @Implementation
    protected static boolean eglChooseConfig(EGLDisplay display, int[] attributes, int attributesOffset,
            EGLConfig[] configs, int configsOffset, int configsSize, int[] count, int countOffset) {
        if (noMatchingConfig) {
            count[countOffset] = 0;
            return true;
        }
        return ShadowEGL14.eglChooseConfig(display, attributes, attributesOffset, configs, configsOffset, configsSize,
                count, countOffset);
    }

    @Implementation
    protected static boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        Thread thread = Thread.currentThread();
        synchronized (current) {
            Thread holder = current.get(context);
            if (holder != null && holder != thread) {
                refused.add(thread.getName() + " while current on " + holder.getName());
                return false;
            }
            current.values().remove(thread);
            if (context != EGL14.EGL_NO_CONTEXT) {
                current.put(context, thread);
            }
        }
        return true;
    }

    @Implementation
    protected static boolean eglReleaseThread() {
        synchronized (current) {
            current.values().remove(Thread.currentThread());
        }
        return true;
    }

    @Implementation
    protected static boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Implementation
    protected static boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Implementation
    protected static boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    /** A surface's width or height, which Robolectric's surfaces don't have: one pixel. */
    @Implementation
    protected static boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value, int offset) {
        value[offset] = 1;
        return true;
    }

    /** The constants EGL14's native class init sets on a device, which Robolectric leaves null. */
    public static void setNoObjects() {
        ReflectionHelpers.setStaticField(EGL14.class, "EGL_NO_SURFACE",
                ReflectionHelpers.callConstructor(EGLSurface.class, ClassParameter.from(long.class, 0L)));
        ReflectionHelpers.setStaticField(EGL14.class, "EGL_NO_CONTEXT",
                ReflectionHelpers.callConstructor(EGLContext.class, ClassParameter.from(long.class, 0L)));
        current.clear();
        refused.clear();
        noMatchingConfig = false;
    }

    public static void resetNoObjects() {
        ReflectionHelpers.setStaticField(EGL14.class, "EGL_NO_SURFACE", null);
        ReflectionHelpers.setStaticField(EGL14.class, "EGL_NO_CONTEXT", null);
    }
}
