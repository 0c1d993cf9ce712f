/*
 * Declares a closable stream sink with a level setting, flushing, reading from an InputStream, and
 * attaching a StreamFactory transport.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;

public interface StreamSink2 {
    boolean isClosed();

    void close();

    void setLevel(int level);

    void flush();

    StreamSink2 withTransport(StreamFactory streamFactory);

    void readFrom(InputStream inputStream);
}
