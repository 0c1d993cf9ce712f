/*
 * Feeds frames from an ImageProcessor into a recording made by an ExperimentSession recorder. The
 * constructor binds the recorder to the file, encoder and audio settings with a main-looper
 * Handler, then prepares it. connect points the processor's output at a surface and replaces any
 * earlier connection. close detaches that output, sends the stop command, waits until the recorder
 * leaves the stopping state, and releases it. The closed flag makes close run once and turns later
 * connect calls into no-ops.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaRecorderOutput implements Closeable {

    public final Marker16 recorder;
    public final ImageProcessor imageProcessor;
    public final ImageProcessor.Output.Purpose outputPurpose;
    public final Clock clock;
    /**
     * Set to the clock's nanosecond reading on each connect that gets past the closed check.
     */
    public long frameTime;
    /**
     * Holds the current processor output connection, or null before the first connect and after
     * close.
     */
    public final AtomicReference<Closeable> outputReference;
    public final AtomicBoolean closed;

    public MediaRecorderOutput(
            File file,
            EncoderConfiguration videoEncoderConfiguration,
            EncoderConfiguration audioEncoderConfiguration,
            AudioRecorderConfiguration audioRecorderConfiguration,
            CameraActiveStatePublisher cameraActiveStatePublisher,
            ExperimentSession mediaRecorder,
            ImageProcessor imageProcessor,
            ImageProcessor.Output.Purpose imageProcessorOutputPurpose,
            Clock clock
    ) {
        Preconditions3.checkNotNullParameter(file, "file");
        Preconditions3.checkNotNullParameter(videoEncoderConfiguration, "videoEncoderConfiguration");
        // The audio configurations and cameraActiveStatePublisher are not null-checked, unlike the
        // arguments checked here.
        Preconditions3.checkNotNullParameter(mediaRecorder, "mediaRecorder");
        Preconditions3.checkNotNullParameter(imageProcessor, "imageProcessor");
        Preconditions3.checkNotNullParameter(imageProcessorOutputPurpose, "imageProcessorOutputPurpose");
        Preconditions3.checkNotNullParameter(clock, "clock");
        recorder = mediaRecorder;
        this.imageProcessor = imageProcessor;
        outputPurpose = imageProcessorOutputPurpose;
        this.clock = clock;
        outputReference = new AtomicReference<>();
        closed = new AtomicBoolean();
        // Binding hands the recorder a ValueHolder3 wrapping this object and a Handler on the main
        // looper.
        MediaRecorderBinder.bind(
                mediaRecorder,
                new RecordingConfig(
                        videoEncoderConfiguration,
                        audioEncoderConfiguration,
                        audioRecorderConfiguration,
                        cameraActiveStatePublisher,
                        file
                ),
                new ValueHolder3(this),
                new Handler(Looper.getMainLooper())
        );
        // Preparing happens in the constructor, so an instance is ready to receive a surface as
        // soon as it is built.
        mediaRecorder.prepare();
    }

    /** Connects the processor's frames to the recorder's input surface; timestamps count from now. */
    public final void connect(Surface surface) {
        Preconditions3.checkNotNullParameter(surface, "surface");
        // After close, connect does nothing, so no new output can attach to a recorder that has
        // been released.
        if (closed.get()) {
            return;
        }
        frameTime = clock.now(TimeUnit.NANOSECONDS);
        // getAndSet installs the new output before the old one is closed, so the processor is
        // never left without an output between the two steps.
        Closeable previous = outputReference.getAndSet(
                imageProcessor.connectOutput(new SurfaceOutput(surface, outputPurpose, 0)));
        if (previous != null) {
            try {
                previous.close();
            } catch (IOException e) {
                // An IOException from closing the old output is rethrown unchecked, with the new
                // output already in place.
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public final void close() {
        // compareAndSet lets the shutdown run once, even when close is called repeatedly or from
        // several threads.
        if (this.closed.compareAndSet(false, true)) {
            Closeable closable = outputReference.getAndSet(null);
            if (closable != null) {
                try {
                    closable.close();
                } catch (IOException e) {
                    // If closing the output fails, the exception leaves before the stop command
                    // and release, while closed is already true.
                    throw sneakyThrow(e);
                }
            }

            // This cast holds because the constructor stored its ExperimentSession argument in
            // recorder.
            ExperimentSession experimentSession = (ExperimentSession) recorder;
            experimentSession.sendCommand(
                    Singletons.singletonSet(RecordingState2.instance),
                    StoppingState.INSTANCE,
                    "stop",
                    true,
                    new ConfigUpdateAction(experimentSession, false)
            );

            // Waits until the recorder has left the stopping state.
            NamedBase currentState;
            // Polls the state queue until a state other than StoppingState comes out. A null state
            // throws IllegalStateException instead of looping.
            do {
                currentState = (NamedBase) ((ExperimentSession) recorder).stateQueue.poll();
                if (currentState == null) {
                    throw new IllegalStateException("Illegal null state for the recorder");
                }
            } while (Preconditions3.areEqual(currentState, StoppingState.INSTANCE));
            ((ExperimentSession) recorder).release();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
