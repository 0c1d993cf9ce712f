/*
 * Exposes a mono, 44100 Hz audio input whose frame consumer lives in a holder passed in from
 * outside. The buffer size is read once from AudioBufferSize. Subscribing stores the caller's
 * consumer in that holder, replacing whatever was there. Closing any returned handle puts the
 * no-op consumer back.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class AudioInput implements AudioProcessor.Input {
    /**
     * Stores a method reference to the no-op rather than null, so the holder still holds a
     * callable consumer after unsubscribing.
     */
    public static final void clearConsumer(ValueHolder9 onFrameAvailableConsumer) {
      Preconditions5.checkNotNull(onFrameAvailableConsumer, "$onFrameAvailableConsumer");
      onFrameAvailableConsumer.value = (Consumer<AudioProcessor.Input.Frame>) AudioInput::noopFrameConsumer;
    }

    /**
     * Frames delivered here are discarded.
     */
    public static final void noopFrameConsumer(AudioProcessor.Input.Frame frame) {}

    public final int bufferSize;
    public final int channels;
    public final ValueHolder9 consumerHolder;
    public final int sampleRate;

    /**
     * Rate and channel count are fixed whatever the arguments are. The buffer size is copied as an
     * int, so later changes to the AudioBufferSize object do not reach this input.
     */
    public AudioInput(AudioBufferSize bufferSize, ValueHolder9 consumerHolder) {
        this.consumerHolder = consumerHolder;
        sampleRate = 44100;
        channels = 1;
        this.bufferSize = bufferSize.getBufferSize();
    }

    @Override // com.belrorix.camerakit.AudioProcessor.Input
    public final int getBufferSize() {
        return bufferSize;
    }

    @Override // com.belrorix.camerakit.AudioProcessor.Input
    public final int getChannels() {
        return channels;
    }

    @Override // com.belrorix.camerakit.AudioProcessor.Input
    public final int getSampleRate() {
        return sampleRate;
    }

    @Override // com.belrorix.camerakit.AudioProcessor.Input
    public final Closeable subscribeTo(Consumer onFrameAvailable) {
        // A null consumer fails here, before the holder is touched.
        Preconditions5.checkNotNull(onFrameAvailable, "onFrameAvailable");

        ValueHolder9 onFrameAvailableConsumer = consumerHolder;
        onFrameAvailableConsumer.value = onFrameAvailable;
        // The handle captures the holder itself, not the consumer, so closing clears whatever
        // consumer the holder holds at that moment.
        return () -> clearConsumer(onFrameAvailableConsumer);
    }
}
