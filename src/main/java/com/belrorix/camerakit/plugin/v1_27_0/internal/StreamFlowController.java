/*
 * Controls outbound flow for one stream. Bytes queued in buffer are written as data frames only as
 * far as the stream's window, the connection's window and the caller's byte budget all allow. Each
 * frame is capped at the writer's maximum data length. writeData debits both windows before each
 * frame, then lowers the listener's queued-byte count and calls onReady when that count crosses
 * below 32768.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class StreamFlowController {
    public int pendingBytes;
    public final FlowController connection;
    public final Buffer3 buffer;
    public boolean endStream;
    public final int streamId;
    public int window;
    public final StreamListener listener;

    public StreamFlowController(FlowController connection, int streamId, int window, StreamListener listener) {
        this.connection = connection;
        buffer = new Buffer3();
        endStream = false;
        this.streamId = streamId;
        this.window = window;
        this.listener = listener;
    }

    public final int increaseWindow(int delta) {
        // Only positive deltas are checked: window 2147483000 plus delta 1000 fails, since
        // MAX_VALUE minus 1000 is 2147482647, which is below the window.
        if (delta > 0 && Integer.MAX_VALUE - delta < window) {
            throw new IllegalArgumentException("Window size overflow for stream: " + streamId);
        }
        return window += delta;
    }

    public final void flush(int newWindowSize, IntHolder writeCount) {
        // Sends at most newWindowSize bytes in total and counts each writeData call in writeCount.
        // For example, with 10000 bytes buffered, a budget of 6000 and ample windows, one
        // 6000-byte write goes out without end-of-stream and the loop stops.
        int max = Math.min(window, connection.connectionState.window);
        int remaining = newWindowSize;
        int i = 0;
        while (true) {
            int min = Math.min(remaining, max);
            if (buffer.size <= 0 || min <= 0) {
                return;
            }
            // End-of-stream is passed only when the whole buffer fits in this write; a partial
            // write always sends false.
            if (min >= buffer.size) {
                i += (int) buffer.size;
                writeData((int) buffer.size, this.buffer, endStream);
            } else {
                i += min;
                writeData(min, this.buffer, false);
            }
            writeCount.value++;
            remaining = newWindowSize - i;
            // Both windows are re-read because writeData has just debited them.
            max = Math.min(window, connection.connectionState.window);
        }
    }

    public final void writeData(int i, Buffer3 source, boolean endStream) {
        while (true) {
            // Splits i into frames of at most maxDataLength, e.g. 40000 bytes with a limit of
            // 16384 become 16384, 16384 and 7232.
            int min = Math.min(i, connection.frameWriter.maxDataLength());
            connection.connectionState.increaseWindow(-min);
            increaseWindow(-min);
            try {
                // The end-of-stream flag is set only on the frame that carries the last bytes left
                // in source.
                connection.frameWriter.writeDataFrame(endStream && source.size == ((long) min), streamId, source, min);
                StreamAllocation allocation = (StreamAllocation) listener;
                boolean notify;
                synchronized (allocation.lock) {
                    Checks.checkState("onStreamAllocated was not called, but it seems the stream is active", allocation.allocated);
                    int before = allocation.queuedBytes;
                    allocation.queuedBytes = before - min;
                    // Notify only when the queued bytes drop below the threshold
                    notify = before >= 32768 && allocation.queuedBytes < 32768;
                }
                if (notify) {
                    allocation.onReady();
                }
                i -= min;
                if (i <= 0) {
                    return;
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
