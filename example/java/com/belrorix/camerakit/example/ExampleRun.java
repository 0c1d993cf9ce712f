package com.belrorix.camerakit.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.belrorix.camerakit.backend.UnauthenticatedBackend;
import com.belrorix.camerakit.plugin.v1_27_0.internal.ShadowDeviceEgl14;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import javax.net.ssl.SSLContext;

/**
 * Runs the example app under Robolectric and prints what each step returned: mvn -B -Pexample test.
 * The backend is the stand-in on this machine at the manifest's gateway; the device reports OpenGL ES 3.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// EGL answering as a device's does, so that the lens core's GL thread renders into the example's outputs.
@Config(shadows = {ShadowDeviceEgl14.class, ExampleRun.ShadowDeviceEglExt.class})
public class ExampleRun {
    /** A device's EGL extension: an output's frame takes its presentation time (Robolectric's answers false). */
    @Implements(EGLExt.class)
    public static class ShadowDeviceEglExt {
        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long time) {
            return true;
        }
    }

    @Test
    public void runExample() throws Exception {
        try (UnauthenticatedBackend backend = UnauthenticatedBackend.start(50443)) {
            SSLContext.setDefault(backend.clientSslContext());
            ConfigurationInfo gles3 = new ConfigurationInfo();
            gles3.reqGlEsVersion = 0x30000;
            shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                    .setDeviceConfigurationInfo(gles3);
            // The picture source draws on each choreographer frame; under Robolectric frames come only when asked:
            // the run moves the clock on by a frame at a time.
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
            ShadowDeviceEgl14.setNoObjects();
            ExampleActivity.steps = step -> System.out.println("[example] " + step);
            // Android starts the manifest's startup provider with the app; Robolectric leaves that to the run.
            Robolectric.setupContentProvider(InitializationProvider.class);

            ActivityController<ExampleActivity> activity = Robolectric.buildActivity(ExampleActivity.class).setup();
            for (int i = 0; i < 250; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                Thread.sleep(20);
            }
            activity.pause().stop().destroy();
            System.out.println("[example] backend calls received: " + backend.received.size());
        }
    }
}
