/*
 * Exercises the Play Services face detector adapter and the auto-releasing detector source.
 * Detectors come from GmsFaceDetectorFactory over Robolectric's Play Services classes. A nested
 * shadow replaces the Play Services detector's detect method, so the adapter's filtering and
 * mapping of faces can be checked with known numbers. Frames are built from bitmaps or NV21
 * buffers, and each detector is closed when its test ends. The last test uses a hand-made factory
 * to observe that disposing the source's subscription closes the detector it handed out.
 */
package com.belrorix.ms.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.SparseArray;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Disposable2;
import com.belrorix.camerakit.plugin.v1_27_0.internal.FaceData;
import com.belrorix.ms.vision.gms.GmsFaceDetectorFactory;
import com.google.android.gms.vision.face.Face;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectorTest {

    /**
     * Every detector in this class is built with the same three settings flags.
     */
    private final FaceDetectorFactory.Settings settings = new FaceDetectorFactory.Settings(true, false, true);

    @Test
    public void detectorOverTheStandInFindsNoFacesAndCanBeReleased() throws Exception {
        FaceDetectorFactory factory = new GmsFaceDetectorFactory(RuntimeEnvironment.getApplication());
        FaceDetector detector = factory.newDetector(settings);
        // The Play Services stand-in has no model: not operational, no faces.
        assertFalse(detector.getOperational());
        // A blank 64 by 48 bitmap; the NV21 frame below has the same size.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        assertTrue(detector.findFaces(Frame.from(bitmap)).isEmpty());
        // An NV21 buffer holds a full-size luma plane plus half as much interleaved chroma: 64 ×
        // 48 = 3072 bytes and 1536 more, 4608 in all.
        assertTrue(detector.findFaces(Frame.fromNV21(ByteBuffer.allocate(64 * 48 * 3 / 2), 64, 48)).isEmpty());
        detector.close();
    }

    /** The Play Services detector as a device's model answers: a face over the middle of the frame, and one of negative size. */
    @Implements(com.google.android.gms.vision.face.FaceDetector.class)
    public static class ShadowFaceFindingDetector {
        /**
         * Returns two faces, keyed 3 and 7, whatever the frame holds, so only the adapter's
         * handling of them is under test.
         */
        @Implementation
        protected SparseArray<Face> detect(com.google.android.gms.vision.Frame frame) {
            SparseArray<Face> faces = new SparseArray<>();
            // For a 64 by 48 frame: position (16, 12), width 32, height 24.
            faces.put(3, new Face(new PointF(frame.width / 4f, frame.height / 4f), frame.width / 2f, frame.height / 2f, List.of()));
            // A width of -1 makes this the negative-size face the adapter must drop.
            faces.put(7, new Face(new PointF(0f, 0f), -1f, 10f, List.of()));
            return faces;
        }
    }

    @Test
    @Config(shadows = ShadowFaceFindingDetector.class)
    public void detectorThatFindsAFaceReturnsIt() throws Exception {
        FaceDetector detector = new GmsFaceDetectorFactory(RuntimeEnvironment.getApplication()).newDetector(settings);
        List<FaceData> faces = detector.findFaces(Frame.from(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        // The face of negative size is skipped.
        assertEquals(1, faces.size());
        // x comes from the face's position, 64 / 4 = 16; the height is 48 / 2 = 24.
        assertEquals(16f, faces.get(0).x, 0f);
        assertEquals(24f, faces.get(0).height, 0f);
        detector.close();
    }

    @Test
    public void nullFrameIsRefused() throws Exception {
        FaceDetector detector = new GmsFaceDetectorFactory(RuntimeEnvironment.getApplication()).newLeakPermissiveDetector(settings);
        try {
            detector.findFaces(null);
            fail("a null frame was accepted");
        } catch (NullPointerException expected) {
            // The exception's message names the refused argument.
            assertTrue(expected.getMessage().contains("frame"));
        } finally {
            detector.close();
        }
    }

    @Test
    public void autoReleasedSourceClosesTheDetectorOnDispose() {
        List<String> events = new ArrayList<>();
        // Wraps the no-op detector and records only close, so events shows exactly when the source
        // releases its detector.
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
        // The detector is delivered before subscribe returns, as the assertion right after it
        // requires.
        Disposable2 subscription = FaceDetectorFactoryKt.autoReleasedFaceDetectorSource(factory, settings)
                .subscribe(detector -> events.add("detector"));
        assertEquals(List.of("detector"), events);
        // Disposing is what closes the detector; nothing was closed before it.
        subscription.dispose();
        assertEquals(List.of("detector", "closed"), events);
    }
}
