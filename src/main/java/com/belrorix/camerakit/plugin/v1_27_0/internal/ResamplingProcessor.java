/*
 * Audio processor that drops trimStart frames from the start of the stream and holds back a tail
 * of up to trimEnd frames. skippedFrames counts the frames dropped. onConfigure accepts only
 * encoding 2 and sets active. onFlush sizes the tail buffer and the pending start trim. queueInput
 * emits whatever no longer fits in the tail.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;

public final class ResamplingProcessor extends AbstractAudioProcessor {
    public boolean active;
    public byte[] buffer2 = SampleConstants.EMPTY_BYTE_ARRAY;
    public int bufferedBytes;
    public int pendingTrimBytes;
    public int trimEnd;
    public int trimStart;
    public long skippedFrames;

    public final ByteBuffer getOutput() {
        int i;
        // After the stream ends, bytes still held are emitted as a final chunk, and until then
        // isEnded stays false.
        if (super.isEnded() && (i = this.bufferedBytes) > 0) {
            replaceOutputBuffer(i).put(this.buffer2, 0, this.bufferedBytes).flip();
            this.bufferedBytes = 0;
        }
        return super.getOutput();
    }

    public final boolean isEnded() {
        return super.isEnded() && this.bufferedBytes == 0;
    }

    public final AudioFormat onConfigure(AudioFormat audioFormat) throws ErrorMessage {
        if (audioFormat.encoding != 2) {
            throw new ErrorMessage(audioFormat);
        }
        this.active = true;
        // With both trim counts zero it returns NOT_SET, and otherwise it passes the input format
        // through unchanged.
        if (this.trimStart == 0 && this.trimEnd == 0) {
            return AudioFormat.NOT_SET;
        }
        return audioFormat;
    }

    public final void onFlush() {
        if (this.active) {
            this.active = false;
            // For example, trimEnd 100 and trimStart 50 at 4 bytes per frame give a 400-byte tail
            // buffer and 200 pending trim bytes.
            this.buffer2 = new byte[(this.trimEnd * this.activeInputFormat.bytesPerFrame)];
            this.pendingTrimBytes = this.trimStart * this.activeInputFormat.bytesPerFrame;
        }
        this.bufferedBytes = 0;
    }

    public final void onQueueEndOfStream() {
        if (this.active) {
            int i = this.bufferedBytes;
            if (i > 0) {
                // Bytes held in the tail are counted as skipped frames and discarded.
                this.skippedFrames += (long) (i / this.activeInputFormat.bytesPerFrame);
            }
            this.bufferedBytes = 0;
        }
    }

    public final void onReset() {
        this.buffer2 = SampleConstants.EMPTY_BYTE_ARRAY;
    }

    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        if (remaining != 0) {
            // Trace: 200 pending bytes and 1000 remaining trim 200 bytes, which skips 50 frames at
            // 4 bytes per frame and leaves 800.
            int trimmed = Math.min(remaining, this.pendingTrimBytes);
            this.skippedFrames += (long) (trimmed / this.activeInputFormat.bytesPerFrame);
            this.pendingTrimBytes -= trimmed;
            byteBuffer.position(position + trimmed);
            int leftover = remaining - trimmed;
            // No output is produced until the start trim is fully used up.
            if (this.pendingTrimBytes <= 0) {
                // Output everything that no longer fits in the held-back tail buffer.
                int length = (this.bufferedBytes + leftover) - this.buffer2.length;
                ByteBuffer output = replaceOutputBuffer(length);
                int buffered = this.bufferedBytes;
                int ignored = SampleConstants.SDK_INT;
                // Older held bytes are emitted before new input so the sample order is kept.
                int fromBuffer = Math.max(0, Math.min(length, buffered));
                output.put(this.buffer2, 0, fromBuffer);
                int stillNeeded = length - fromBuffer;
                int fromInput = Math.max(0, Math.min(stillNeeded, leftover));
                // The limit is narrowed so that put copies only fromInput bytes, and it is then
                // restored.
                byteBuffer.limit(byteBuffer.position() + fromInput);
                output.put(byteBuffer);
                byteBuffer.limit(limit);
                int toBuffer = leftover - fromInput;
                this.bufferedBytes -= fromBuffer;
                byte[] bArr = this.buffer2;
                // The held bytes that were not emitted shift to the front of the tail.
                System.arraycopy(bArr, fromBuffer, bArr, 0, this.bufferedBytes);
                // In the trace, 400 input bytes are emitted and the other 400 fill the tail.
                byteBuffer.get(this.buffer2, this.bufferedBytes, toBuffer);
                this.bufferedBytes += toBuffer;
                output.flip();
            }
        }
    }
}
