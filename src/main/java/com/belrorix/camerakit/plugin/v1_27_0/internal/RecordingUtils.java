/*
 * Starts recording an ImageProcessor's frames to a file and returns a Closeable that ends the
 * recording. Audio frames are captured only when audio is requested and the processor also
 * implements AudioProcessor. The audio encoder and recorder settings are built whenever audio is
 * true. Each recording gets its own ExperimentSession, supplied by the two factory methods.
 * Closing first closes the output, then stops the audio output.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;

public abstract class RecordingUtils {

    public static final SynchronizedBuffer bufferPool = new SynchronizedBuffer(8);

    public static final EmptyPlaceholder newRecordingSession() {
        return new EmptyPlaceholder();
    }

    public static final SchedulerHandle defaultScheduler() {
        // Each call creates a new single-thread scheduled executor.
        return new ExecutorScheduler(Executors.newSingleThreadScheduledExecutor());
    }

    public static final Closeable startVideoRecording(
        ImageProcessor receiver$0,
        File file,
        int width,
        int height,
        boolean audio) {
        Preconditions3.checkNotNull(receiver$0, "<this>");
        Preconditions3.checkNotNull(file, "file");
        RecordingStopper recordingStopper = null;
        final AudioRecordingOutput audioRecordingOutput;
        // Example: audio is true but the processor is not an AudioProcessor. No audio output or
        // stopper is created, yet the audio configurations below are still non-null.
        if (audio && (receiver$0 instanceof AudioProcessor)) {
          audioRecordingOutput = new AudioRecordingOutput((AudioProcessor)receiver$0);
          recordingStopper = audioRecordingOutput;
        } else {
          audioRecordingOutput = null;
        }
        EncoderConfiguration videoEncoderConfiguration =
            EncoderConfigurations.createVideoConfiguration(new IntPairSize(width, height));
        EncoderConfiguration audioEncoderConfiguration =
            audio ? EncoderConfigurations.createAudioConfiguration() : null;
        AudioRecorderConfiguration audioRecorderConfiguration =
            audio ? AudioRecorderConfiguration.INSTANCE : null;
        ExperimentSession mediaRecorder =
            new ExperimentSession(RecordingUtils::newRecordingSession, RecordingUtils::defaultScheduler);
        Preconditions3.checkNotNull(receiver$0, "<this>");
        Preconditions3.checkNotNull(file, "file");
        Preconditions3.checkNotNull(videoEncoderConfiguration, "videoEncoderConfiguration");
        Preconditions3.checkNotNull(mediaRecorder, "mediaRecorder");
        // The output is tagged for recording and timed with the elapsed-time clock.
        Closeable closeable =  new MediaRecorderOutput(
            file,
            videoEncoderConfiguration,
            audioEncoderConfiguration,
            audioRecorderConfiguration,
            audioRecordingOutput,
            mediaRecorder,
            receiver$0,
            ImageProcessor.Output.Purpose.RECORDING,
            ElapsedTimeClock.ELAPSED_TIME_CLOCK);
        // Effectively final copy, so the closing lambda can capture it.
        RecordingStopper finalRecordingStopper = recordingStopper;
        return () -> closeRecording(closeable, finalRecordingStopper);
    }

    public static final void closeRecording(Closeable $outputConnection, RecordingStopper $recordingStopper) throws IOException {
        Preconditions3.checkNotNull($outputConnection, "$outputConnection");
        try {
          $outputConnection.close();
        } finally {
          // Runs in finally, so the audio stops even if closing the output throws. The cast holds
          // because the stopper is only ever an AudioRecordingOutput.
          if ($recordingStopper != null) {
            ((AudioRecordingOutput) $recordingStopper).stop();
          }
        }
    }
}
