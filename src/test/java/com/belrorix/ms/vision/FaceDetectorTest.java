package com.belrorix.ms.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Disposable2;
import com.belrorix.ms.vision.gms.GmsFaceDetectorFactory;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectorTest {

    private final FaceDetectorFactory.Settings settings = new FaceDetectorFactory.Settings(true, false, true);

    @Test
    public void detectorOverTheStandInFindsNoFacesAndCanBeReleased() throws Exception {
        FaceDetectorFactory factory = new GmsFaceDetectorFactory(RuntimeEnvironment.getApplication());
        FaceDetector detector = factory.newDetector(settings);
        // The Play Services stand-in has no model: not operational, no faces.
        assertFalse(detector.getOperational());
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        assertTrue(detector.findFaces(Frame.from(bitmap)).isEmpty());
        assertTrue(detector.findFaces(Frame.fromNV21(ByteBuffer.allocate(64 * 48 * 3 / 2), 64, 48)).isEmpty());
        detector.close();
    }

    @Test
    public void nullFrameIsRefused() throws Exception {
        FaceDetector detector = new GmsFaceDetectorFactory(RuntimeEnvironment.getApplication()).newLeakPermissiveDetector(settings);
        try {
            detector.findFaces(null);
            fail("a null frame was accepted");
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("frame"));
        } finally {
            detector.close();
        }
    }

    @Test
    public void autoReleasedSourceClosesTheDetectorOnDispose() {
        List<String> events = new ArrayList<>();
        FaceDetectorFactory factory = new FaceDetectorFactory() {
            @Override
            public FaceDetector newDetector(FaceDetectorFactory.Settings s) {
                FaceDetector inner = FaceDetectorFactory.Noop.INSTANCE.newDetector(s);
                return new FaceDetector() {
                    @Override
                    public boolean getOperational() {
                        return inner.getOperational();
                    }

                    @Override
                    public List findFaces(Frame frame) {
                        return inner.findFaces(frame);
                    }

                    @Override
                    public void close() {
                        events.add("closed");
                    }
                };
            }

            @Override
            public FaceDetector newLeakPermissiveDetector(FaceDetectorFactory.Settings s) {
                return newDetector(s);
            }
        };
        Disposable2 subscription = FaceDetectorFactoryKt.autoReleasedFaceDetectorSource(factory, settings)
                .subscribe(detector -> events.add("detector"));
        assertEquals(List.of("detector"), events);
        subscription.dispose();
        assertEquals(List.of("detector", "closed"), events);
    }
}
