/*
 * Audio input that reports a fixed 44100 Hz rate and 1024 buffer size with the channel count of
 * its source format. Subscribing stores the frame consumer in a shared holder; closing the
 * returned handle swaps in a consumer that discards frames.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class PcmAudioInput implements AudioProcessor.Input {
    public final int channels;
    public final ValueHolder9 source;
    public final int sampleRate = 44100;
    public final int bufferSize = 1024;

    public PcmAudioInput(AudioFormat2 pcmSource, ValueHolder9 consumingInput) {
        this.source = consumingInput;
        this.channels = pcmSource.getChannelCount();
    }

    public static final void discardFrame(AudioProcessor.Input.Frame frame) {
    }

    public static final void resetConsumer(ValueHolder9 accessor) {
        Preconditions3.checkNotNull(accessor, "");
        // Any frame delivered after this reset is dropped.
        accessor.value = (Consumer<AudioProcessor.Input.Frame>) PcmAudioInput::discardFrame;
    }

    @Override
    public final int getBufferSize() {
        return this.bufferSize;
    }

    @Override
    public final int getChannels() {
        return this.channels;
    }

    @Override
    public final int getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public final Closeable subscribeTo(Consumer onFrameAvailable) {
        Preconditions3.checkNotNull(onFrameAvailable, "onFrameAvailable");
        // A later subscription replaces the consumer, and closing any earlier handle still resets
        // the holder.
        this.source.value = onFrameAvailable;
        ValueHolder9 accessor = this.source;
        return () -> {
            resetConsumer(accessor);
        };
    }
}
