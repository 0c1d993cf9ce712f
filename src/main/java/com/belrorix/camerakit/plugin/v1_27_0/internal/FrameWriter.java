/*
 * Declares a closeable sink for writing protocol frames: settings and their acknowledgement, a
 * preface, data, headers, pings, stream resets, go-away notices and window updates, each tied to a
 * stream id where one applies.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface FrameWriter extends Closeable {
    void ackSettings(IndexedValues settings) throws IOException;

    void connectionPreface() throws IOException;

    void data(boolean endOfStream, int streamId, Buffer3 buffer, int length) throws IOException;

    void flush();

    void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;

    void headers(boolean endOfStream, int streamId, List headers) throws IOException;

    /**
     * Callers can use this value to bound the length they pass to data.
     */
    int maxDataLength();

    void ping(int payload1, int payload2, boolean ack) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    void settings(IndexedValues settings) throws IOException;

    void windowUpdate(int streamId, long increment) throws IOException;
}
