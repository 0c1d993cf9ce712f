package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;

import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.SafeRenderAreaProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Sessions;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The app's safe render area, handed to the session builder, as the lenses read it. */
@RunWith(RobolectricTestRunner.class)
public class SafeRenderAreaTest {

    private final Application context = RuntimeEnvironment.getApplication();

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // The picture source draws on choreographer frames, which come as the clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(100);
        }
    }

    @Test
    public void theAppsSafeAreaIsReadOnceTheCameraStreams() throws Exception {
        ShadowChoreographer.setPaused(true);
        AtomicInteger reads = new AtomicInteger();
        SafeRenderAreaProcessor.Input input = consumer -> {
            reads.incrementAndGet();
            consumer.accept(new Rect(0, 2, 8, 6));
            return () -> { };
        };
        Session session = Sessions.newBuilder(context).apiToken("test-token").handleErrorsWith(error -> { })
                .imageProcessorSource(ImageProcessors.sourceFrom(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                .safeRenderAreaProcessorSource(processor -> processor.connectInput(input))
                .build();
        // The area is read for the camera's sizes, which come with the first frame the lenses draw.
        idleUntil(() -> reads.get() > 0);
        assertTrue(reads.get() > 0);

        session.close();
    }
}
