package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Looper;

import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Sessions;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The lens core's GL thread, from session build to session close, under EGL that binds as a device does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LensCoreGlThreadTest.ShadowDeviceEgl14.class)
public class LensCoreGlThreadTest {

    /**
     * Robolectric's EGL plus what a device does and it lacks: a context is current on one thread at a time
     * (binding it on another thread fails), and the release calls succeed.
     */
    @Implements(EGL14.class)
    public static class ShadowDeviceEgl14 extends ShadowEGL14 {
        static final Map<EGLContext, Thread> current = new IdentityHashMap<>();
        static final List<String> refused = new CopyOnWriteArrayList<>();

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
    }

    private final Application context = RuntimeEnvironment.getApplication();

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static Set<Thread> runningGlThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals("LensCoreGlThread")).collect(Collectors.toSet());
    }

    /** The constants EGL14's native class init sets on a device, which Robolectric leaves null. */
    @Before
    public void setNoObjects() {
        ReflectionHelpers.setStaticField(EGL14.class, "EGL_NO_SURFACE",
                ReflectionHelpers.callConstructor(EGLSurface.class, ClassParameter.from(long.class, 0L)));
        ReflectionHelpers.setStaticField(EGL14.class, "EGL_NO_CONTEXT",
                ReflectionHelpers.callConstructor(EGLContext.class, ClassParameter.from(long.class, 0L)));
        ShadowDeviceEgl14.current.clear();
        ShadowDeviceEgl14.refused.clear();
    }

    @After
    public void resetNoObjects() {
        ReflectionHelpers.setStaticField(EGL14.class, "EGL_NO_SURFACE", null);
        ReflectionHelpers.setStaticField(EGL14.class, "EGL_NO_CONTEXT", null);
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theLensCoreIsBuiltAndReleasedOnItsGlThreadWhichEndsWithTheSession() throws Exception {
        ShadowChoreographer.setPaused(true);
        Set<Thread> before = runningGlThreads();
        Session session = Sessions.newBuilder(context).apiToken("test-token").handleErrorsWith(error -> { })
                .imageProcessorSource(ImageProcessors.sourceFrom(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                .build();
        // The lens core starts with the session, on a GL thread of its own.
        Set<Thread> glThreads = new HashSet<>();
        idleUntil(() -> {
            glThreads.addAll(runningGlThreads());
            glThreads.removeAll(before);
            return !glThreads.isEmpty();
        });
        assertEquals(1, glThreads.size());
        Thread glThread = glThreads.iterator().next();
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        glThread.setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));

        session.close();
        idleUntil(() -> !glThread.isAlive());

        assertEquals(Collections.emptyList(), ShadowDeviceEgl14.refused);
        assertEquals(Collections.emptyList(), uncaught);
        assertFalse(glThread.isAlive());
    }
}
