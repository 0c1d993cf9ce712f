package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;

import com.belrorix.camerakit.SafeRenderAreaProcessor;
import com.belrorix.camerakit.Session;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The app's safe render area, handed to the session builder, as the lenses read it. */
@RunWith(RobolectricTestRunner.class)
public class SafeRenderAreaTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void theAppsSafeAreaIsReadOnceTheCameraStreams() throws Exception {
        ShadowChoreographer.setPaused(true);
        AtomicInteger reads = new AtomicInteger();
        SafeRenderAreaProcessor.Input input = consumer -> {
            reads.incrementAndGet();
            consumer.accept(new Rect(0, 2, 8, 6));
            return () -> { };
        };
        Session session = TestSessions.newBuilder(context)
                .safeRenderAreaProcessorSource(processor -> processor.connectInput(input))
                .build();
        // The area is read for the camera's sizes, which come with the first frame the lenses draw; the picture
        // source draws on choreographer frames, which come as the clock moves on.
        TestSessions.idleUntil(() -> reads.get() > 0, 100, Duration.ofMillis(20), 100);
        assertTrue(reads.get() > 0);

        session.close();
    }
}
