/*
 * readAllBytes reads a stream to its end into a deque of growing buffers, then copies them into
 * one array of exact length. The total is capped at 2147483639 bytes. Reaching the cap either
 * returns a full array or throws OutOfMemoryError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public abstract class StreamUtils2 {
    public static final int NONE;

    static {
        NONE = 0;
        new StreamUtilsHelper();
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        // Forces a NullPointerException for a null stream.
        inputStream.getClass();
        ArrayDeque arrayDeque = new ArrayDeque(20);
        int bufferSize = 8192;
        int totalRead = 0;
        while (totalRead < 2147483639) {
            // The final buffer shrinks to fit the cap. Buffers run 8192, 16384, 32768 and so on.
            int min = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] buffer = new byte[min];
            arrayDeque.add(buffer);
            int offset = 0;
            while (offset < min) {
                int read = inputStream.read(buffer, offset, min - offset);
                if (read == -1) {
                    // Example: 10000 bytes read give a full 8192 buffer plus 1808 bytes of the
                    // next, copied at offsets 0 and 8192.
                    byte[] result = new byte[totalRead];
                    for (min = totalRead; min > 0; min -= read) {
                        buffer = (byte[]) arrayDeque.removeFirst();
                        read = Math.min(min, buffer.length);
                        System.arraycopy(buffer, 0, result, totalRead - min, read);
                    }
                    return result;
                } else {
                    offset += read;
                    totalRead += read;
                }
            }
            // Each new buffer doubles in size, saturating at the int range.
            long doubled = ((long) bufferSize) * 2;
            if (doubled > Integer.MAX_VALUE) {
                bufferSize = Integer.MAX_VALUE;
            } else {
                bufferSize = doubled < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) doubled;
            }
        }
        // At the cap, one extra read tells an exact fit from input that is too large.
        if (inputStream.read() == -1) {
            byte[] result = new byte[2147483639];
            int remaining = 2147483639;
            while (remaining > 0) {
                byte[] chunk = (byte[]) arrayDeque.removeFirst();
                int length = Math.min(remaining, chunk.length);
                totalRead = 2147483639 - remaining;
                System.arraycopy(chunk, 0, result, totalRead, length);
                remaining -= length;
            }
            return result;
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
