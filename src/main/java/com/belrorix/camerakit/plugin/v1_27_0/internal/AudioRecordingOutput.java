package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The audio side of a recording made from a processor that is also an AudioProcessor: the audio
 * input the recorder connects to the processor is held here and disconnected by stop().
 */
public final class AudioRecordingOutput implements CameraActiveStatePublisher, RecordingStopper {
    public final AudioProcessor processor;
    public final AtomicReference<Closeable> inputConnection = new AtomicReference<>();
    /** Where recorded frames go: whatever the processor subscribed to its input, else nowhere. */
    public volatile Consumer<AudioProcessor.Input.Frame> frameConsumer = NO_CONSUMER;

    public static final Consumer<AudioProcessor.Input.Frame> NO_CONSUMER = frame -> {
    };

    public AudioRecordingOutput(AudioProcessor processor) {
        Preconditions3.checkNotNullParameter(processor, "processor");
        this.processor = processor;
    }

    public final void stop() throws IOException {
        Closeable connection = inputConnection.getAndSet(null);
        if (connection != null) {
            connection.close();
        }
    }
}
