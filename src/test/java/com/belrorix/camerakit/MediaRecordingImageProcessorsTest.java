package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.media.MediaFormat;
import com.belrorix.camerakit.common.Consumer;
import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/** Recording a processor's frames into a file, with audio, as an app calls it. */
@RunWith(RobolectricTestRunner.class)
public class MediaRecordingImageProcessorsTest {

    static final class RecordingProcessor implements ImageProcessor, AudioProcessor {
        final List<Object> connected = new ArrayList<>();

        @Override
        public Closeable connectInput(ImageProcessor.Input input) {
            return () -> { };
        }

        @Override
        public Closeable connectInput(ImageProcessor.Input input, Set<? extends ImageProcessor.Input.Option> options) {
            return () -> { };
        }

        @Override
        public Closeable connectOutput(Output output) {
            connected.add(output);
            return () -> { };
        }

        @Override
        public Closeable connectOutput(Output output, Set<? extends Output.Option> options) {
            return connectOutput(output);
        }

        @Override
        public Closeable observeRequiredCapabilities(Consumer<Set<ImageProcessor.Input.Capability>> consumer) {
            return () -> { };
        }

        @Override
        public Closeable connectInput(AudioProcessor.Input input) {
            connected.add(input);
            return () -> { };
        }
    }

    /** The recorder's own threads that are alive now, by name. */
    private static Set<String> recorderThreads() {
        Set<String> names = new TreeSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getName().startsWith("MediaRecorderImpl-")) {
                names.add(thread.getName());
            }
        }
        return names;
    }

    private static Set<String> awaitRecorderThreads(Set<String> expected) throws InterruptedException {
        for (int i = 0; i < 100 && !recorderThreads().equals(expected); i++) {
            Thread.sleep(50);
        }
        return recorderThreads();
    }

    @Test
    public void recordingWithAudioSetsUpMuxerAndEncodersAndStopsWhenThePlatformGivesNoSurface() throws Exception {
        // An AAC and an AVC encoder, as a device lists them.
        for (String mime : new String[] {"audio/mp4a-latm", "video/avc"}) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, mime);
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test." + mime).setIsEncoder(true)
                    .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                            .setIsEncoder(true).setColorFormats(mime.startsWith("video/") ? new int[] {0x7F000789} : null).build())
                    .build());
            ShadowMediaCodec.addEncoder(mime, new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        }
        RecordingProcessor processor = new RecordingProcessor();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recording.mp4");
        try {
            MediaRecordingImageProcessors.connectOutput(processor, file, 1280, 0, true);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Expected height to be greater than 0 but got: 0", expected.getMessage());
        }
        assertFalse(file.exists());

        Closeable recording = MediaRecordingImageProcessors.connectOutput(processor, file, 1280, 720, true);
        // The recorder prepares on its own thread: the muxer opens the file, the codecs report on one
        // thread and the audio recorder, made only because audio was asked for, feeds its encoder on another.
        Set<String> both = new TreeSet<>(Arrays.asList("MediaRecorderImpl-audio", "MediaRecorderImpl-codec"));
        assertEquals(both, awaitRecorderThreads(both));
        assertTrue(file.exists());
        // Robolectric's video codec gives no input surface, so the failure is posted to the main thread,
        // where it closes the recording: the processor never got an output and every thread ends.
        for (int i = 0; i < 100 && !recorderThreads().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals(Collections.emptySet(), recorderThreads());
        assertTrue(processor.connected.isEmpty());
        recording.close();
    }
}
