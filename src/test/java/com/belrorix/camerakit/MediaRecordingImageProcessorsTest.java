/*
 * Records a processor's frames into an MP4 through MediaRecordingImageProcessors under
 * Robolectric, with shadowed encoders, microphone and muxer. The processor below collects each
 * output and audio input it is handed, so tests can wait for the encoder's surface and draw into
 * it. Tests check argument checks, the recorder's named threads and how they end when preparing
 * fails, the bytes written for video and audio, and the order of shutdown: the audio stream ends
 * before the muxer stops and the microphone is released. Two tests drive internal retry and
 * lifecycle-hook steps directly.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.plugin.v1_27_0.internal.AudioRecorderSource;
import com.belrorix.camerakit.plugin.v1_27_0.internal.CompletedCompletable;
import com.belrorix.camerakit.plugin.v1_27_0.internal.DisposeOnClose;
import com.belrorix.camerakit.plugin.v1_27_0.internal.PublisherSource;
import com.belrorix.camerakit.plugin.v1_27_0.internal.RetryPolicy;
import java.io.Closeable;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaMuxer;

/** Recording a processor's frames into a file, with audio, as an app calls it. */
@RunWith(RobolectricTestRunner.class)
public class MediaRecordingImageProcessorsTest {

    /**
     * Implements both processor types; outputs and audio inputs go into one list, while image
     * inputs are ignored.
     */
    static final class RecordingProcessor implements ImageProcessor, AudioProcessor {
        /**
         * Copy-on-write because recorder threads add to the list while the test thread reads it.
         */
        final List<Object> connected = new CopyOnWriteArrayList<>();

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
        // Polls up to 100 times, 50 ms apart (about 5 s), until the set matches; it returns the
        // current set either way, so a failed assertion shows the difference.
        for (int i = 0; i < 100 && !recorderThreads().equals(expected); i++) {
            Thread.sleep(50);
        }
        return recorderThreads();
    }

    /** An AAC and an AVC encoder, as a device lists them. */
    private static void addEncoders() {
        // Each mime is listed as an encoder in the codec list; only the video encoder lists a
        // color format.
        for (String mime : new String[] {"audio/mp4a-latm", "video/avc"}) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, mime);
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test." + mime).setIsEncoder(true)
                    .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                            .setIsEncoder(true).setColorFormats(mime.startsWith("video/") ? new int[] {0x7F000789} : null).build())
                    .build());
            // Shadow encoders with 4096-byte buffers that copy their input to their output.
            ShadowMediaCodec.addEncoder(mime, new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        }
    }

    @Test
    public void recordingWithAudioSetsUpMuxerAndEncodersAndStopsWhenThePlatformGivesNoSurface() throws Exception {
        addEncoders();
        RecordingProcessor processor = new RecordingProcessor();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recording.mp4");
        try {
            // A height of 0 has to fail with this exact message, before any file is made.
            MediaRecordingImageProcessors.connectOutput(processor, file, 1280, 0, true);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Expected height to be greater than 0 but got: 0", expected.getMessage());
        }
        assertFalse(file.exists());

        // Valid arguments: 1280 x 720 with audio.
        Closeable recording = MediaRecordingImageProcessors.connectOutput(processor, file, 1280, 720, true);
        // The recorder prepares on its own thread: the muxer opens the file, each codec reports on a thread of
        // its own and the audio recorder, made only because audio was asked for, feeds its encoder on another.
        Set<String> all = new TreeSet<>(Arrays.asList("MediaRecorderImpl-audio", "MediaRecorderImpl-audio-codec",
                "MediaRecorderImpl-codec"));
        // All three threads have to be seen running together.
        assertEquals(all, awaitRecorderThreads(all));
        // The muxer has made the file by then.
        assertTrue(file.exists());
        // Robolectric's video codec gives no input surface, so the failure is posted to the main thread,
        // where it closes the recording: the processor never got an output and every thread ends.
        for (int i = 0; i < 100 && !recorderThreads().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals(Collections.emptySet(), recorderThreads());
        // Neither the encoder's surface nor the audio input ever reached the processor.
        assertTrue(processor.connected.isEmpty());
        // Closing a recording that has already ended must not throw.
        recording.close();
    }

    @Test
    @Config(shadows = ShadowSurfaceEncoder.class)
    public void recordingWithAudioWritesTheFramesAndTheMicrophoneIntoTheFile() throws Exception {
        addEncoders();
        // The microphone gives bytes 'a', about as fast as it fills its buffer.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int size, boolean isBlocking) {
                try {
                    // Each read takes about 10 ms; on interrupt it returns 0 bytes.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                // The absolute puts leave the buffer's position unchanged.
                for (int i = 0; i < size; i++) {
                    buffer.put(i, (byte) 'a');
                }
                return size;
            }
        });
        RecordingProcessor processor = new RecordingProcessor();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recording.mp4");
        // A 320 x 240 recording with audio.
        Closeable recording = MediaRecordingImageProcessors.connectOutput(processor, file, 320, 240, true);
        // Once prepared, the recording hands the processor the encoder's surface, where it draws 30 frames of bytes 'v'.
        Surface surface = awaitSurface(processor);
        // Each frame is 16 bytes of 'v', so the video can be counted in the file.
        byte[] frame = new byte[16];
        Arrays.fill(frame, (byte) 'v');
        int drawn = 0;
        for (int i = 0; i < 30; i++) {
            // Timestamps step by 33,333 per frame; frame 29 is at 966,657.
            drawn += ShadowSurfaceEncoder.draw(surface, frame, i * 33_333L) ? 1 : 0;
            Thread.sleep(33);
        }
        // Every one of the 30 frames was accepted by the encoder.
        assertEquals(30, drawn);
        // Close runs on another thread with a 20 s limit, so a close that never returns fails the
        // test instead of hanging it.
        Executors.newSingleThreadExecutor().submit(() -> {
            recording.close();
            return null;
        }).get(20, TimeUnit.SECONDS);
        int video = 0;
        int audio = 0;
        // Counts the bytes in the whole file: 'v' can only come from frames and 'a' only from the
        // microphone.
        for (byte b : Files.readAllBytes(file.toPath())) {
            video += b == 'v' ? 1 : 0;
            audio += b == 'a' ? 1 : 0;
        }
        // Exactly 30 x 16 = 480 'v' bytes, so each frame was written once.
        assertEquals(30 * frame.length, video);
        assertTrue(audio > 0);
    }

    @Test
    public void aRepeatedCompletedStepRunsAgainUntilTheRecorderStops() {
        // A recorder with every argument null; only its stopped flag is used, set true by a
        // scheduler after 100 ms.
        AudioRecorderSource recorder = new AudioRecorderSource(null, null, null, null, null);
        Executors.newSingleThreadScheduledExecutor().schedule(() -> recorder.stopped.set(true), 100, TimeUnit.MILLISECONDS);
        boolean[] completed = {false};
        // The policy runs the completed step again while the recorder has not stopped; subscribe
        // returns only once stopped is true, so completed is already set by the next line.
        CompletedCompletable.INSTANCE.applyPolicy(new RetryPolicy(recorder))
                .subscribe(new DisposeOnClose(), () -> completed[0] = true, error -> { });
        assertTrue(completed[0]);
    }

    @Test
    public void aLoggedStepHandsItsSubscriptionToTheSubscribeHook() {
        List<Object> subscribed = new CopyOnWriteArrayList<>();
        // One subscribe calls the first hook once, with its subscription.
        PublisherSource.fromAction(() -> { }).doOnLifecycle(subscribed::add, () -> { }, () -> { }, () -> { }).subscribe();
        assertEquals(1, subscribed.size());
    }

    /** Robolectric's muxer, noting that it stopped. */
    @Implements(MediaMuxer.class)
    public static class ShadowStopNotingMuxer extends ShadowMediaMuxer {
        /**
         * Volatile because the codec thread reads it while the muxer's stop sets it on another
         * thread.
         */
        static volatile boolean stopped;

        @Implementation
        protected static void nativeStop(long muxer) {
            // Set before delegating, so any check after stop has begun sees true.
            stopped = true;
            ShadowMediaMuxer.nativeStop(muxer);
        }
    }

    /** Waits up to 5 s for the recording to hand the processor its encoder's surface. */
    private static Surface awaitSurface(RecordingProcessor processor) throws InterruptedException {
        // Null if no surface-backed output arrives within 100 rounds.
        Surface surface = null;
        for (int i = 0; i < 100 && surface == null; i++) {
            // Idling the main looper lets the recorder hand over the surface from a posted task.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            // The first output backed by a Surface; audio inputs in the list are skipped.
            surface = processor.connected.stream().filter(ImageProcessor.Output.BackedBySurface.class::isInstance)
                    .map(output -> ((ImageProcessor.Output.BackedBySurface) output).getSurface()).findFirst().orElse(null);
        }
        return surface;
    }

    /** Records a frame and 200 ms of sound, then stops; the microphone the recording reads goes to mics at each read. */
    private static void recordAFrameAndStop(List<AudioRecord> mics) throws Exception {
        // Reads take about 10 ms and report a full buffer without writing into it.
        ShadowAudioRecord.AudioRecordSource sound = new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int size, boolean isBlocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        };
        // Called for each microphone the recording makes, which is recorded in mics.
        ShadowAudioRecord.setSourceProvider(mic -> {
            mics.add(mic);
            return sound;
        });
        RecordingProcessor processor = new RecordingProcessor();
        Closeable recording = MediaRecordingImageProcessors.connectOutput(processor,
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "stopped.mp4"), 320, 240, true);
        Surface surface = awaitSurface(processor);
        // Draws one zero-filled frame, which must be accepted.
        assertTrue(ShadowSurfaceEncoder.draw(surface, new byte[16], 0L));
        // About 200 ms of sound are read before stopping.
        Thread.sleep(200);
        Executors.newSingleThreadExecutor().submit(() -> {
            recording.close();
            return null;
        }).get(20, TimeUnit.SECONDS);
    }

    @Test
    @Config(shadows = {ShadowSurfaceEncoder.class, ShadowStopNotingMuxer.class})
    public void stoppingARecordingWithAudioEndsTheAudioBeforeTheFile() throws Exception {
        addEncoders();
        // Static, so reset in case an earlier test left it true.
        ShadowStopNotingMuxer.stopped = false;
        // The audio encoder notes, at the end of its input, whether the file was still open.
        List<Boolean> openAtAudioEnd = new CopyOnWriteArrayList<>();
        // Registered under the name addEncoders gave the audio encoder, this codec's config
        // replaces the plain copying one; an empty input buffer marks the end of input.
        ShadowMediaCodec.addEncoder("test.audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> {
            if (!in.hasRemaining()) {
                openAtAudioEnd.add(!ShadowStopNotingMuxer.stopped);
            }
            out.put(in);
        }));
        // Records a frame and some sound, then closes the recording.
        recordAFrameAndStop(new CopyOnWriteArrayList<>());
        assertTrue(ShadowStopNotingMuxer.stopped);
        // One end of audio input was seen, and the file was still open at that time.
        assertEquals(Collections.singletonList(true), openAtAudioEnd);
    }

    @Test
    @Config(shadows = ShadowSurfaceEncoder.class)
    public void closingARecordingWithAudioLetsGoOfTheMicrophone() throws Exception {
        addEncoders();
        List<AudioRecord> mics = new CopyOnWriteArrayList<>();
        recordAFrameAndStop(mics);
        // Every microphone created ends uninitialized; an empty list would give an empty set and
        // fail, so at least one was made.
        assertEquals(Collections.singleton(AudioRecord.STATE_UNINITIALIZED),
                mics.stream().map(AudioRecord::getState).collect(Collectors.toSet()));
    }
}
