/*
 * Runs the ImageProcessors helpers under Robolectric against RecordingProcessor, which keeps every
 * input and output it is handed and counts closes of the connections it returns. Each test builds
 * a source, input or output from a bitmap, texture, view, camera, video file or JPEG image, and
 * drives time through the paused choreographer or the main looper. It then checks sizes, rotation,
 * purpose, frame contents and how many connections were closed. Several tests need an order of
 * steps: a looper or clock must advance before a source connects, and the ARCore input must be
 * resumed before it is read.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.plugin.v1_27_0.internal.CallbackFrame;
import com.belrorix.camerakit.plugin.v1_27_0.internal.CameraIndex;
import com.belrorix.camerakit.plugin.v1_27_0.internal.TestSessions;
import com.belrorix.camerakit.plugin.v1_27_0.internal.TextureSource;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The ImageProcessors helpers, on a processor that records what an app's processor is given. */
@RunWith(RobolectricTestRunner.class)
public class ImageProcessorsTest {

    /**
     * Lists keep connection order, so inputs.get(0) is the first input attached, and one counter
     * is shared by input and output connections alike.
     */
    static class RecordingProcessor implements ImageProcessor {
        final List<Input> inputs = new ArrayList<>();
        final List<Output> outputs = new ArrayList<>();
        int closed;

        @Override
        public Closeable connectInput(Input input) {
            inputs.add(input);
            // Each close of the returned handle adds one, so a connection closed twice counts
            // twice; tests asserting 1 therefore also show that no connection was closed again.
            return () -> closed++;
        }

        @Override
        public Closeable connectInput(Input input, Set<? extends Input.Option> options) {
            // Options are dropped, so an input connected with options is recorded just as one
            // without.
            return connectInput(input);
        }

        @Override
        public Closeable connectOutput(Output output) {
            outputs.add(output);
            return () -> closed++;
        }

        @Override
        public Closeable connectOutput(Output output, Set<? extends Output.Option> options) {
            return connectOutput(output);
        }

        @Override
        public Closeable observeRequiredCapabilities(Consumer<Set<Input.Capability>> consumer) {
            // Reports no capabilities at all, and closing the handle does nothing.
            return () -> { };
        }
    }

    /**
     * The Robolectric application, used wherever a test needs a package manager, a view or a
     * content resolver.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bitmapSourceDrawsIntoAnInputOfTheBitmapsSize() throws Exception {
        // Frames follow the display's vsync; paused, they run only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        // With a 16 ms frame delay, idling the main looper for 40 ms runs two frame callbacks (40
        // / 16 = 2.5), enough for the bitmap source to draw and connect.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        RecordingProcessor processor = new RecordingProcessor();
        // A 64 x 48 bitmap; the input it connects must report that same size.
        Closeable source = ImageProcessors.sourceFrom(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)).attach(processor);
        // Before this the source has not drawn, so inputs.get(0) would fail with an empty list.
        ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
        ImageProcessor.Input input = processor.inputs.get(0);
        assertEquals(64, input.getWidth());
        assertEquals(48, input.getHeight());
        source.close();
        // Closing the source closes the single input connection it made.
        assertEquals(1, processor.closed);
    }

    @Test
    public void inputFromRejectsAnEmptySize() {
        SurfaceTexture texture = new SurfaceTexture(0);
        // The 90 passed as rotation is what getRotationDegrees gives back.
        ImageProcessor.Input input = ImageProcessors.inputFrom(texture, 10, 20, 90, true, 50f, 40f);
        assertEquals(90, input.getRotationDegrees());
        try {
            // A width of 0 has to throw IllegalArgumentException whose message names the width.
            ImageProcessors.inputFrom(texture, 0, 20, 90, true, 50f, 40f);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("width"));
        }
    }

    @Test
    public void outputsWriteTimestampedFrames() {
        SurfaceTexture texture = new SurfaceTexture(0);
        ImageProcessor.Output textureOutput = ImageProcessors.outputFrom(texture);
        assertEquals(ImageProcessor.Output.Purpose.PREVIEW, textureOutput.getPurpose());
        // Each written frame carries a timestamp greater than zero.
        assertTrue(textureOutput.writeFrame().getTimestamp() > 0);
        // The Surface overload takes the purpose as given; the texture overload above gives
        // PREVIEW.
        ImageProcessor.Output surfaceOutput = ImageProcessors.outputFrom(new Surface(texture), ImageProcessor.Output.Purpose.RECORDING);
        assertEquals(ImageProcessor.Output.Purpose.RECORDING, surfaceOutput.getPurpose());
        assertNotNull(surfaceOutput.writeFrame());
    }

    @Test
    public void textureViewOutputFollowsTheViewsSurface() throws Exception {
        RecordingProcessor processor = new RecordingProcessor();
        TextureView view = new TextureView(context);
        // Nothing is connected yet: the helper sets its own SurfaceTextureListener on the view and
        // connects an output only when a surface becomes available.
        Closeable connection = ImageProcessors.connectOutput(processor, view);
        SurfaceTexture texture = new SurfaceTexture(0);
        // Calling the view's listener directly delivers an 8 x 8 surface, which makes the helper
        // connect one output.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 8, 8);
        assertEquals(1, processor.outputs.size());
        connection.close();
        assertEquals(1, processor.closed);
        // Closing removes the helper's listener, so later surface events no longer reach the
        // processor.
        assertNull(view.getSurfaceTextureListener());
    }

    @Test
    public void textureViewOutputReconnectsWhenTheViewsSurfaceComesBack() throws Exception {
        RecordingProcessor processor = new RecordingProcessor();
        TextureView view = new TextureView(context);
        Closeable connection = ImageProcessors.connectOutput(processor, view);
        // First surface: the processor gets its first output.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 8, 8);
        // The view leaves its window, which destroys its surface, and comes back with a new one.
        view.getSurfaceTextureListener().onSurfaceTextureDestroyed(new SurfaceTexture(0));
        // Destroying the surface closes the output connected for it.
        assertEquals(1, processor.closed);
        // A new surface connects a second output, so the list grows to two.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 8, 8);
        assertEquals(2, processor.outputs.size());
        connection.close();
        // The count is 2, one per output, so the final close only closed the current output and
        // did not close the first one a second time.
        assertEquals(2, processor.closed);
    }

    @Test
    public void arCoreInputComesFromTheStandIn() throws Exception {
        // In this environment arCoreInput(context, true) returns an input; it has to be resumed
        // before readFrame.
        ImageProcessor.Input.Pausable input = ImageProcessors.arCoreInput(context, true);
        assertNotNull(input);
        input.resume();
        // The transformation matrix has 16 entries, a 4 x 4 matrix.
        assertEquals(16, input.readFrame().getTransformationMatrix().length);
        // Close releases the input once the test is done with it.
        input.close();
    }

    @Test
    public void processBitmapGivesNullWhenNothingProcessesTheFrame() {
        RecordingProcessor processor = new RecordingProcessor();
        // Width 10, height 20 and rotation 0; this processor never answers a frame.
        ImageProcessor.Input connected = ImageProcessors.inputFrom(new SurfaceTexture(0), 10, 20, 0, false, 50f, 40f);
        Bitmap result = ImageProcessors.processBitmap(processor, connected, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                0, 10, TimeUnit.MILLISECONDS);
        // Nothing answers within the 10 ms given, so processBitmap gives null rather than a
        // bitmap.
        assertNull(result);
        assertEquals(1, processor.inputs.size());
        // processBitmap connected one input for the still and closed it even though no result
        // came.
        assertEquals(1, processor.closed);
    }

    /** A file the platform reads as a 32 x 24 H.264 video. */
    private File video() throws Exception {
        // The temp file stays empty; Robolectric's shadows, keyed on its URI, supply everything
        // the platform reads.
        File video = File.createTempFile("input", ".mp4");
        Uri uri = Uri.fromFile(video);
        DataSource source = DataSource.toDataSource(context, uri);
        // The retriever reports 32 x 24 for this data source, which is what the file helpers read
        // as the video size.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "32");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "24");
        // The extractor finds one video/avc track of 32 x 24 with 4096 bytes of sample data,
        // registered under the three-argument data source with null headers.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(context, uri, null),
                MediaFormat.createVideoFormat("video/avc", 32, 24), new byte[4096]);
        // An H.264 decoder with 1024-byte buffers that copies each input buffer to its output.
        ShadowMediaCodec.addDecoder("video/avc", new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
        return video;
    }

    @Test
    public void processBitmapRunsTheStillThroughTheSessionsProcessor() throws Exception {
        ShadowChoreographer.setPaused(true);
        // The backend at an address of this machine where nothing listens.
        Bundle metaData = new Bundle();
        // Port 1 on localhost names the backend gateway in the app's meta-data.
        metaData.putString("com.belrorix.camerakit.remote.service.gateway", "localhost:1");
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        info.applicationInfo.metaData = metaData;
        // The meta-data only takes effect once the package info carrying it is installed into the
        // shadow package manager.
        shadowOf(context.getPackageManager()).installPackage(info);
        // Builds a real session whose processor is used below.
        Session session = TestSessions.newBuilder(context).build();
        ImageProcessor.Input connected = ImageProcessors.inputFrom(new SurfaceTexture(0), 8, 8, 0, false, 50f, 40f);
        // With no lens applied, the still is only turned as asked.
        Bitmap processed = ImageProcessors.processBitmap(session.getProcessor(), connected,
                Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888), 90, 5, TimeUnit.SECONDS);
        assertEquals(8, processed.getWidth());
        assertEquals(16, processed.getHeight());
        // Closing the session ends its processor.
        session.close();
    }

    @Test
    public void fileInputPlaysTheVideoIntoAnInput() throws Exception {
        RecordingProcessor processor = new RecordingProcessor();
        // Connecting happens at once: the helper reads the 32 x 24 video set up by video() and
        // connects its input before returning.
        Closeable connection = ImageProcessors.connectInput(processor, context, video());
        ImageProcessor.Input input = processor.inputs.get(0);
        // The frames reach the processor turned a quarter, so the input is 24 wide.
        assertEquals(24, input.getWidth());
        assertEquals(32, input.getHeight());
        assertEquals(90, input.getRotationDegrees());
        connection.close();
        // Closing the connection closes the one input connection.
        assertEquals(1, processor.closed);
    }

    @Test
    public void fileInputNeedsAVideo() throws Exception {
        // Three bytes with no metadata registered for them, so the platform reports no video
        // width.
        File notAVideo = File.createTempFile("input", ".mp4");
        try (FileOutputStream out = new FileOutputStream(notAVideo)) {
            out.write(new byte[] {1, 2, 3});
        }
        try {
            // Must fail synchronously, with an IllegalStateException naming the missing video
            // width.
            ImageProcessors.connectInput(new RecordingProcessor(), context, notAVideo);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("video width"));
        }
    }

    @Test
    public void fileSourceConnectsTheVideoFromTheLooper() throws Exception {
        RecordingProcessor processor = new RecordingProcessor();
        // Attach only posts the work; the inputs list stays empty until the looper runs.
        Closeable source = ImageProcessors.sourceFrom(context, video()).attach(processor);
        // The video is opened on the attaching thread's looper, not in attach itself.
        assertTrue(processor.inputs.isEmpty());
        // Running the looper opens the video and connects its input, turned to 24 wide as in the
        // file-input test above.
        ShadowLooper.idleMainLooper();
        assertEquals(24, processor.inputs.get(0).getWidth());
        source.close();
        // Closing the source closes the input it connected.
        assertEquals(1, processor.closed);
    }

    @Test
    public void fileSourceClosedBeforeTheLooperRanOpensNoVideo() throws Exception {
        RecordingProcessor processor = new RecordingProcessor();
        // Attach posts the opening of the video to the main looper, which is not run before the
        // closes.
        Closeable source = ImageProcessors.sourceFrom(context, video()).attach(processor);
        // The looper can't run while the closes wait, as when the app closes on the attaching thread; a second close
        // comes after.
        Thread closing = new Thread(() -> {
            try {
                source.close();
                source.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // A daemon thread, so a close that never returns cannot keep the JVM from exiting.
        closing.setDaemon(true);
        closing.start();
        // Waits at most 5 s; if the thread is still alive after that, a close was blocked.
        closing.join(5000);
        assertFalse(closing.isAlive());
        // The posted opening now runs, but since the source was closed first it must connect no
        // input.
        ShadowLooper.idleMainLooper();
        assertTrue(processor.inputs.isEmpty());
    }

    @Test
    public void cameraSourceDrawsThePreviewOfTheOpenedCamera() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers camera id 1 as a front-facing camera.
        ShadowCamera.addCameraInfo(1, front);
        // Camera id 1 with an 8 x 8 size.
        Source<ImageProcessor> source = ImageProcessors.sourceFrom(1, 8, 8);
        // The cast reaches the source's selector, a CameraIndex holding the opened camera and its
        // latest preview frame.
        CameraIndex drawer = (CameraIndex) ((TextureSource) source).selector;
        RecordingProcessor processor = new RecordingProcessor();
        Closeable attached = source.attach(processor);
        // The 8 x 8 input is connected during attach itself, before any frame is drawn.
        assertEquals(8, processor.inputs.get(0).getWidth());
        // The camera opens on the first frame drawn and previews into its own texture.
        ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
        // The camera opened is the one with id 1, the id passed to sourceFrom.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        Camera camera = drawer.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A preview buffer of width x height x 3 / 2 bytes, the 12 bits per pixel of the default
        // preview format; a 640 x 480 preview would need 460800 bytes.
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        // The preview callback delivered the buffer, so the drawer keeps it as its latest frame.
        assertNotNull(drawer.latestFrame);
        attached.close();
        // Closing the attached source releases the camera and closes the one input connection.
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(1, processor.closed);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void toBitmapReadsOneFrameOfTheSnapshotOutput() {
        // Draws a frame on each output as it connects, as a processor renders into it.
        RecordingProcessor processor = new RecordingProcessor() {
            @Override
            public Closeable connectOutput(Output output) {
                // The cast fails unless toBitmap hands over an output backed by a Surface; locking
                // and posting a canvas queues one frame for toBitmap to read.
                Surface surface = ((Output.BackedBySurface) output).getSurface();
                surface.unlockCanvasAndPost(surface.lockCanvas(null));
                // Records the output and returns the counted connection, as the plain processor
                // does.
                return super.connectOutput(output);
            }
        };
        // toBitmap connects one 4 x 3 SNAPSHOT output, reads one frame from it and closes the
        // connection.
        Bitmap bitmap = ImageProcessors.toBitmap(processor, 4, 3);
        assertEquals(4, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
        assertEquals(ImageProcessor.Output.Purpose.SNAPSHOT, processor.outputs.get(0).getPurpose());
        // The snapshot output's connection is closed once the bitmap is read.
        assertEquals(1, processor.closed);
    }

    @Test
    public void processImageTakesAJpegAndGivesWhatTheProcessorMade() {
        Bitmap processed = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // Answers each single-frame input at once, as the session's processor does once it has processed it.
        RecordingProcessor processor = new RecordingProcessor() {
            @Override
            public Closeable connectInput(Input input) {
                ((CallbackFrame) input.readFrame()).getCallback().accept(processed);
                // The answer is given before the connection is returned, so processImage gets its
                // result during connectInput.
                return super.connectInput(input);
            }
        };
        // A 4 x 3 input with rotation 0.
        ImageProcessor.Input connected = ImageProcessors.inputFrom(new SurfaceTexture(0), 4, 3, 0, false, 50f, 40f);
        // The same bitmap object that was handed to the frame's callback comes back.
        assertSame(processed, ImageProcessors.processImage(processor, connected, image(ImageFormat.JPEG)));
        assertEquals(1, processor.closed);
        try {
            // A YUV image has to be rejected with a message saying only JPEG is accepted.
            ImageProcessors.processImage(processor, connected, image(ImageFormat.YUV_420_888));
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("Only ImageFormat.JPEG"));
        }
        // The inputs list is still 1, so the rejected image was refused before any input was
        // connected.
        assertEquals(1, processor.inputs.size());
    }

    private static Image image(int format) {
        // One 4 x 4 image of the given format at most; posting an empty canvas queues it so
        // acquireLatestImage returns it.
        ImageReader reader = ImageReader.newInstance(4, 4, format, 1);
        Surface surface = reader.getSurface();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        return reader.acquireLatestImage();
    }

    @Test
    public void arCoreInputPlaysADataSetAndIsNullWhenInterrupted() throws Exception {
        // An empty temp file serves as the data set.
        File dataSet = File.createTempFile("dataset", ".mp4");
        ImageProcessor.Input.Pausable input = ImageProcessors.arCoreInput(context, dataSet);
        assertNotNull(input);
        // A data-set input does not face the front.
        assertFalse(input.getFacingFront());
        // Close releases the input before the interrupted case below.
        input.close();
        // An input set up on an interrupted thread is not made.
        Thread.currentThread().interrupt();
        try {
            // With the interrupt flag set, arCoreInput returns null instead of an input.
            assertNull(ImageProcessors.arCoreInput(context, dataSet));
        } finally {
            // Clears the interrupt flag so it does not carry over to later tests run on this
            // thread.
            Thread.interrupted();
        }
    }
}
