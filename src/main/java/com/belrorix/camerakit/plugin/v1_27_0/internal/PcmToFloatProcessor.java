/*
 * Converts packed little-endian integer PCM into 32-bit float samples. onConfigure accepts three
 * input encodings and, for the two integer ones, announces an output format with encoding 4;
 * queueInput then reads the active input encoding, rewrites each sample as a float scaled into
 * [-1, 1) and leaves a flipped output buffer ready to read.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmToFloatProcessor extends AbstractAudioProcessor {
    public static final int nanBits = Float.floatToIntBits(Float.NaN);

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws ErrorMessage {
        int encoding = inputAudioFormat.encoding;
        // Any other encoding throws ErrorMessage; input already at encoding 4 returns NOT_SET.
        boolean canApply = (encoding == 536870912 || encoding == 805306368 || encoding == 4);

        if (!canApply) {
            throw new ErrorMessage(inputAudioFormat);
        }
        if (encoding != 4) {
            return new AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4);
        }
        return AudioFormat.NOT_SET;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        int encoding = activeInputFormat.encoding;
        ByteBuffer buffer;

        // Samples are scaled by 2^-31 so the full signed range maps to [-1, 1).
        if (encoding != 536870912) {
            if (encoding != 805306368) {
                throw new IllegalStateException();
            }
            // Four input bytes make four output bytes, so the output size equals the input size.
            buffer = replaceOutputBuffer(size);
            while (position < limit) {
                // Bytes are read little-endian, with the sign carried by the top byte.
                int value32bit = inputBuffer.get(position) & 255 |
                        (inputBuffer.get(position + 1) & 255) << 8 |
                        (inputBuffer.get(position + 2) & 255) << 16 |
                        (inputBuffer.get(position + 3) & 255) << 24;
                float floatValue = (float) (value32bit * 4.656612875245797E-10d);
                int bits = Float.floatToIntBits(floatValue);
                // A NaN bit pattern is written as 0.0f.
                if (bits == nanBits) {
                    bits = Float.floatToIntBits(0.0f);
                }
                buffer.putInt(bits);
                position += 4;
            }
        } else {
            // Each three-byte sample widens to a four-byte float: 6 input bytes give an 8-byte
            // buffer.
            buffer = replaceOutputBuffer((size / 3) * 4);
            while (position < limit) {
                // Shifting the three bytes into the top of the int keeps the sign: bytes 00 00 40
                // give 0x40000000, which scales to 0.5.
                int value24bit = (inputBuffer.get(position) & 255) << 8 |
                        (inputBuffer.get(position + 1) & 255) << 16 |
                        (inputBuffer.get(position + 2) & 255) << 24;
                float floatValue = (float) (value24bit * 4.656612875245797E-10d);
                int bits = Float.floatToIntBits(floatValue);
                if (bits == nanBits) {
                    bits = Float.floatToIntBits(0.0f);
                }
                buffer.putInt(bits);
                position += 3;
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }
}
