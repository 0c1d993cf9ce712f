/*
 * Builds and closes real sessions under a shadow EGL that binds as a device does, and tracks the
 * threads named LensCoreGlThread. GL threads alive before a test are subtracted, so only the
 * session's own thread is checked. The first test expects that thread to end after close, with no
 * refused EGL calls and no uncaught errors. The second makes config selection fail and expects a
 * graphics failure to be reported and the thread to end.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static com.belrorix.camerakit.plugin.v1_27_0.internal.TestSessions.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Session;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** The lens core's GL thread, from session build to session close, under EGL that binds as a device does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceEgl14.class)
public class LensCoreGlThreadTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Threads are matched only by name, so a thread left over from an earlier session would also
     * count.
     */
    private static Set<Thread> runningGlThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals("LensCoreGlThread")).collect(Collectors.toSet());
    }

    @Before
    public void setNoObjects() {
        // Paired with resetNoObjects after each test, so this static shadow setting does not carry
        // into other tests.
        ShadowDeviceEgl14.setNoObjects();
    }

    @After
    public void resetNoObjects() {
        ShadowDeviceEgl14.resetNoObjects();
        // The choreographer's paused state is static too, so it is undone here.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theLensCoreIsBuiltAndReleasedOnItsGlThreadWhichEndsWithTheSession() throws Exception {
        // Keeps Robolectric from running frame callbacks on its own while the session runs.
        ShadowChoreographer.setPaused(true);
        Set<Thread> before = runningGlThreads();
        Session session = TestSessions.newBuilder(context).build();
        // The lens core starts with the session, on a GL thread of its own.
        Set<Thread> glThreads = new HashSet<>();
        // The set grows across polls, so a thread seen once stays counted even if a later poll
        // misses it.
        idleUntil(() -> {
            glThreads.addAll(runningGlThreads());
            glThreads.removeAll(before);
            return !glThreads.isEmpty();
        });
        assertEquals(1, glThreads.size());
        Thread glThread = glThreads.iterator().next();
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        // Without this handler, an error thrown on the GL thread would go to the default handler
        // and never reach the test.
        glThread.setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));

        session.close();
        // The persistence repository holds the lens core 10 s past the close (DelayedDisposeLensCore).
        idleUntil(() -> !glThread.isAlive(), 200, Duration.ZERO, 100);

        // The shadow refused no EGL call, and nothing escaped the GL thread.
        assertEquals(Collections.emptyList(), ShadowDeviceEgl14.refused);
        assertEquals(Collections.emptyList(), uncaught);
        assertFalse(glThread.isAlive());
    }

    @Test
    public void aDisplayWithoutAMatchingConfigReportsTheErrorAndEndsTheGlThread() throws Exception {
        ShadowChoreographer.setPaused(true);
        // A static switch on the shadow EGL, set only in this test.
        ShadowDeviceEgl14.noMatchingConfig = true;
        Set<Thread> before = runningGlThreads();
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        Session session = TestSessions.newBuilder(context).handleErrorsWith(errors::add).build();
        // The processor reports it cannot draw, and its GL thread ends.
        idleUntil(() -> errors.stream().anyMatch(ImageProcessor.Failure.Graphics.class::isInstance));
        // Only GL threads that appeared after the build are waited on.
        Set<Thread> glThreads = runningGlThreads();
        glThreads.removeAll(before);
        idleUntil(() -> glThreads.stream().noneMatch(Thread::isAlive));

        assertTrue(errors.stream().anyMatch(ImageProcessor.Failure.Graphics.class::isInstance));
        assertEquals(Collections.emptyList(), glThreads.stream().filter(Thread::isAlive).collect(Collectors.toList()));
        // The session is closed only after its GL thread has been seen to end on its own.
        session.close();
    }
}
