/*
 * Only the channel count comes from the format; the sample rate and buffer size are fixed. Frames
 * go to a single consumer slot on the output, which subscribeTo fills.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

/**
 * The recording's audio as an AudioProcessor input: 44100 Hz 16-bit PCM in frames of at most 2048
 * bytes, delivered through the recording output it belongs to.
 */
public final class ProcessorInput implements AudioProcessor.Input {
    public final AudioFormat2 format;
    public final AudioRecordingOutput output;

    public ProcessorInput(AudioFormat2 format, AudioRecordingOutput output) {
        this.format = format;
        this.output = output;
    }

    @Override
    public final int getSampleRate() {
        return 44100;
    }

    @Override
    public final int getChannels() {
        return format.channelCount;
    }

    @Override
    public final int getBufferSize() {
        return 2048;
    }

    @Override
    public final Closeable subscribeTo(Consumer<AudioProcessor.Input.Frame> onFrameAvailable) {
        Preconditions3.checkNotNullParameter(onFrameAvailable, "onFrameAvailable");
        // Replaces any earlier consumer, so only one consumer receives frames.
        output.frameConsumer = onFrameAvailable;
        // Closing resets the slot only if it still holds this consumer. After subscribing A and
        // then B, closing A leaves B receiving frames.
        return () -> {
            if (output.frameConsumer == onFrameAvailable) {
                output.frameConsumer = AudioRecordingOutput.NO_CONSUMER;
            }
        };
    }
}
