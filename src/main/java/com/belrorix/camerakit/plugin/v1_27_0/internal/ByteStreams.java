/*
 * Stream reading helpers. readUpTo fills a byte range from a buffered input until the range is
 * full or the input ends. checkRequirement turns a false condition into a RetryableIOException
 * that carries the message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public abstract class ByteStreams {
    /**
     * Returns the number of bytes copied, which is less than len only at end of input, because a
     * -1 portion breaks before total grows. Example: with len 10 and 4 bytes buffered, it copies
     * 4, then reads up to 6 from upstream. input must be a BufferedInput.
     */
    public static int readUpTo(ChangeMarker input, byte[] b, int off, int len) throws IOException {
        int total;
        int portion;
        for (total = 0; total < len; total += portion) {
            int targetOffset = off + total;
            int remaining = len - total;
            BufferedInput bufferedInput = (BufferedInput) input;
            bufferedInput.ensurePeekSpace(remaining);
            int peekLength = bufferedInput.peekLength;
            int peekPosition = bufferedInput.peekPosition;
            int available = peekLength - peekPosition;
            // Upstream bytes land in the peek buffer first, so peekLength and peekPosition stay in
            // step with what is copied out.
            if (available == 0) {
                // nothing buffered: read from upstream into the peek buffer first
                portion = bufferedInput.readFromUpstream(bufferedInput.peekBuffer, peekPosition, remaining, 0, true);
                if (portion == -1) {
                    portion = -1;
                } else {
                    bufferedInput.peekLength += portion;
                    System.arraycopy(bufferedInput.peekBuffer, bufferedInput.peekPosition, b, targetOffset, portion);
                    bufferedInput.peekPosition += portion;
                }
            } else {
                portion = Math.min(remaining, available);
                System.arraycopy(bufferedInput.peekBuffer, bufferedInput.peekPosition, b, targetOffset, portion);
                bufferedInput.peekPosition += portion;
            }
            if (portion == -1) {
                break;
            }
        }
        return total;
    }

    public static void checkRequirement(String message, boolean condition) throws RetryableIOException {
        if (!condition) {
            throw RetryableIOException.create(message, null);
        }
    }
}
