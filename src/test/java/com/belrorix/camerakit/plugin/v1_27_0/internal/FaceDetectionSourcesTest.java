/*
 * Covers the face-detection sources handed out for detector settings. These include the fallback
 * factory's shared empty source, the context factory's choice of the Play Services detector, and a
 * detector source's lookups, queries and close. It also covers converting a detected Face to
 * FaceData with its landmarks.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.Landmark;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectionSourcesTest {

    /**
     * Every test uses these same three flags.
     */
    private final DetectorSettings settings = new DetectorSettings(true, false, false);

    @Test
    public void fallbackFactoryHandsOutSourcesThatFindNothing() {
        ResultSource2 source = FallbackFaceDetectorFactory.INSTANCE.fetchLens(settings);
        assertSame(EmptyResultSource.INSTANCE, source);
        // A 2 by 2 NV21 frame needs 2*2*3/2 = 6 bytes: four luma bytes and two interleaved chroma
        // bytes.
        assertTrue(source.queryAll(new Nv21Frame(ByteBuffer.allocate(6), 2, 2)).isEmpty());
        assertSame(EmptyResultSource.INSTANCE, FallbackFaceDetectorFactory.INSTANCE.fetchLensGroup(settings));
    }

    @Test
    public void contextFactoryPicksThePlayServicesDetectorWhenItsClassIsPresent() {
        ContextLensSourceFactory factory = new ContextLensSourceFactory(RuntimeEnvironment.getApplication());
        ResultSource2 source = factory.fetchLens(settings);
        // The stand-in class is on the class path, so the provider built a GmsFaceDetectorFactory.
        assertTrue(source instanceof GmsDetectorSource);
        assertTrue(source.queryAll(new Nv21Frame(ByteBuffer.allocate(6), 2, 2)).isEmpty());
        source.close();
        // isClosed turns true only once close has run.
        assertTrue(source.isClosed());
    }

    @Test
    public void contextFactoryHandsTheSingleLookupToTheSingleLookupOfItsSource() {
        ContextLensSourceFactory factory = new ContextLensSourceFactory(RuntimeEnvironment.getApplication());
        // The Play Services factory's single lookup gives a source that is not leak-permissive, its group lookup one that is.
        GmsDetectorSource single = (GmsDetectorSource) factory.fetchLens(settings);
        GmsDetectorSource group = (GmsDetectorSource) factory.fetchLensGroup(settings);
        assertFalse(single.guard.leakPermissive);
        assertTrue(group.guard.leakPermissive);
        // Both sources are closed so that their detectors are released.
        single.close();
        group.close();
    }

    @Test
    public void gmsSourceFindsNoFacesOnTheStandInAndReleasesItOnClose() {
        // The built detector records its release, which the test checks after closing the source.
        FaceDetector gms = new FaceDetector.Builder(RuntimeEnvironment.getApplication()).setTrackingEnabled(false).build();
        GmsDetectorSource source = new GmsDetectorSource(gms, false);
        // 16*8*3/2 = 192 bytes: 128 luma and 64 chroma for a 16 by 8 NV21 frame.
        assertTrue(source.queryAll(new Nv21Frame(ByteBuffer.allocate(16 * 8 * 3 / 2), 16, 8)).isEmpty());
        assertFalse(source.isClosed());
        source.close();
        assertTrue(source.isClosed());
        assertTrue(gms.released);
    }

    @Test
    public void converterKeepsKnownLandmarksAndSkipsTheRest() {
        PointF leftEye = new PointF(1f, 2f);
        PointF nose = new PointF(3f, 4f);
        Face face = new Face(new PointF(10f, 20f), 30f, 40f,
                Arrays.asList(new Landmark(leftEye, 4), null, new Landmark(new PointF(9f, 9f), 99), new Landmark(nose, 6)));
        FaceData data = FaceConverter.toFaceData(face);
        // Position and size are copied straight from the face's position point and its width and
        // height.
        assertEquals(10f, data.x, 0f);
        assertEquals(20f, data.y, 0f);
        assertEquals(30f, data.width, 0f);
        assertEquals(40f, data.height, 0f);
        // The landmark's own PointF is kept, as assertSame shows, not a copy.
        assertSame(leftEye, data.leftEye);
        assertSame(nose, data.noseBase);
        // Slots with no matching landmark stay null.
        assertNull(data.rightEye);
        assertNull(data.leftMouth);
        assertNull(data.rightMouth);
    }
}
