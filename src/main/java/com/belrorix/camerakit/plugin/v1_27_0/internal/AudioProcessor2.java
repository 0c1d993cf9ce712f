package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A step of the audio processing chain: configured with an input format, it takes input buffers
 * and hands out processed output.
 */
public interface AudioProcessor2 {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormat configure(AudioFormat inputAudioFormat) throws ErrorMessage;

    boolean isActive();

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
