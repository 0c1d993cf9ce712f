/*
 * Rewrites 16-bit PCM frames so that output channel i carries input channel outputOrder[i]; this
 * can reorder, drop or duplicate channels. onConfigure checks the requested order against the
 * input format and returns a new format only when remapping changes something. onFlush makes that
 * order the active one for queueInput, which copies samples frame by frame into a newly sized
 * output buffer. onReset clears both orders, so a later configure returns NOT_SET until a new
 * order is set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMappingProcessor extends AbstractAudioProcessor {

    /**
     * Requested layout, set from outside: entry i names the input channel copied into output
     * channel i, and null means no order is configured.
     */
    public int[] outputOrder;

    /**
     * The order queueInput reads; it is copied from outputOrder only on flush, so a new order
     * takes effect at the next flush.
     */
    public int[] activeOrder;

    @Override
    public final AudioFormat onConfigure(AudioFormat audioFormat) throws ErrorMessage {
        if (outputOrder == null) {
            return AudioFormat.NOT_SET;
        }
        // only 16-bit samples are remapped
        if (audioFormat.encoding != 2) {
            throw new ErrorMessage(audioFormat);
        }
        // Any change in channel count needs remapping. For example, with a 2-channel input, {0,1}
        // is identity and yields NOT_SET, {1,0} swaps the channels, and {0} drops to mono.
        boolean active = audioFormat.channelCount != outputOrder.length;
        for (int i = 0; i < outputOrder.length; i++) {
            int channelIndex = outputOrder[i];
            // An order that names a channel the input lacks cannot be served, so configuration
            // fails.
            if (channelIndex >= audioFormat.channelCount) {
                throw new ErrorMessage(audioFormat);
            }
            active |= channelIndex != i;
        }
        return active ? new AudioFormat(audioFormat.sampleRate, outputOrder.length, 2)
                : AudioFormat.NOT_SET;
    }

    @Override
    public final void onFlush() {
        activeOrder = outputOrder;
    }

    @Override
    public final void onReset() {
        activeOrder = null;
        outputOrder = null;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int[] order = activeOrder;
        // Throws NullPointerException when no order has yet been activated by a flush.
        order.getClass();
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // The output size is the frame count times the output frame size. For example, 400 bytes
        // of stereo 16-bit input (4 bytes per frame) is 100 frames, which becomes 200 bytes with
        // order {0}.
        ByteBuffer output = replaceOutputBuffer((limit - position) / activeInputFormat.bytesPerFrame * activeOutputFormat.bytesPerFrame);
        for (int i = position; i < limit; i += activeInputFormat.bytesPerFrame) {
            for (int channelIndex : order) {
                // Each sample is two bytes, so channel c of the frame starting at i is at i + 2*c;
                // absolute reads leave the input position alone until the loop ends.
                output.putShort(inputBuffer.getShort(i + 2 * channelIndex));
            }
        }
        ((Buffer) inputBuffer).position(limit);
        ((Buffer) output).flip();
    }
}
