package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import com.belrorix.camerakit.common.Consumer;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The ImageProcessors helpers, on a processor that records what an app's processor is given. */
@RunWith(RobolectricTestRunner.class)
public class ImageProcessorsTest {

    static final class RecordingProcessor implements ImageProcessor {
        final List<Input> inputs = new ArrayList<>();
        final List<Output> outputs = new ArrayList<>();
        int closed;

        @Override
        public Closeable connectInput(Input input) {
            inputs.add(input);
            return () -> closed++;
        }

        @Override
        public Closeable connectInput(Input input, Set<? extends Input.Option> options) {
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
            return () -> { };
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bitmapSourceDrawsIntoAnInputOfTheBitmapsSize() throws Exception {
        // Frames follow the display's vsync; paused, they run only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        RecordingProcessor processor = new RecordingProcessor();
        Closeable source = ImageProcessors.sourceFrom(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)).attach(processor);
        ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
        ImageProcessor.Input input = processor.inputs.get(0);
        assertEquals(64, input.getWidth());
        assertEquals(48, input.getHeight());
        source.close();
        assertEquals(1, processor.closed);
    }

    @Test
    public void inputFromRejectsAnEmptySize() {
        SurfaceTexture texture = new SurfaceTexture(0);
        ImageProcessor.Input input = ImageProcessors.inputFrom(texture, 10, 20, 90, true, 50f, 40f);
        assertEquals(90, input.getRotationDegrees());
        try {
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
        assertTrue(textureOutput.writeFrame().getTimestamp() > 0);
        ImageProcessor.Output surfaceOutput = ImageProcessors.outputFrom(new Surface(texture), ImageProcessor.Output.Purpose.RECORDING);
        assertEquals(ImageProcessor.Output.Purpose.RECORDING, surfaceOutput.getPurpose());
        assertNotNull(surfaceOutput.writeFrame());
    }

    @Test
    public void textureViewOutputFollowsTheViewsSurface() throws Exception {
        RecordingProcessor processor = new RecordingProcessor();
        TextureView view = new TextureView(context);
        Closeable connection = ImageProcessors.connectOutput(processor, view);
        SurfaceTexture texture = new SurfaceTexture(0);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 8, 8);
        assertEquals(1, processor.outputs.size());
        connection.close();
        assertEquals(1, processor.closed);
        assertNull(view.getSurfaceTextureListener());
    }

    @Test
    public void arCoreInputComesFromTheStandIn() throws Exception {
        ImageProcessor.Input.Pausable input = ImageProcessors.arCoreInput(context, true);
        assertNotNull(input);
        input.resume();
        assertEquals(16, input.readFrame().getTransformationMatrix().length);
        input.close();
    }

    @Test
    public void processBitmapGivesNullWhenNothingProcessesTheFrame() {
        RecordingProcessor processor = new RecordingProcessor();
        ImageProcessor.Input connected = ImageProcessors.inputFrom(new SurfaceTexture(0), 10, 20, 0, false, 50f, 40f);
        Bitmap result = ImageProcessors.processBitmap(processor, connected, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                0, 10, TimeUnit.MILLISECONDS);
        assertNull(result);
        assertEquals(1, processor.inputs.size());
        assertEquals(1, processor.closed);
    }

    @Test
    public void fileInputPlaysTheVideoIntoAnInput() throws Exception {
        File video = File.createTempFile("input", ".mp4");
        Uri uri = Uri.fromFile(video);
        // What the platform would read from a 32 x 24 H.264 file.
        DataSource source = DataSource.toDataSource(context, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "32");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "24");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(context, uri, null),
                MediaFormat.createVideoFormat("video/avc", 32, 24), new byte[4096]);
        ShadowMediaCodec.addDecoder("video/avc", new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
        RecordingProcessor processor = new RecordingProcessor();
        Closeable connection = ImageProcessors.connectInput(processor, context, video);
        ImageProcessor.Input input = processor.inputs.get(0);
        // The frames reach the processor turned a quarter, so the input is 24 wide.
        assertEquals(24, input.getWidth());
        assertEquals(32, input.getHeight());
        assertEquals(90, input.getRotationDegrees());
        connection.close();
        assertEquals(1, processor.closed);
    }

    @Test
    public void fileInputNeedsAVideo() throws Exception {
        File notAVideo = File.createTempFile("input", ".mp4");
        try (FileOutputStream out = new FileOutputStream(notAVideo)) {
            out.write(new byte[] {1, 2, 3});
        }
        try {
            ImageProcessors.connectInput(new RecordingProcessor(), context, notAVideo);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("video width"));
        }
    }
}
