/*
 * Shuts a connection down in three steps: flushes any bytes pending in its buffer to its sink,
 * closes the sink, then closes the socket. Each step catches its own IOException and hands it to
 * the connection's error reporter, so a failed flush or close does not skip the steps after it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.net.Socket;

public final class ConnectionCloser implements Runnable {
    public final Http2Connection2 connection;

    public ConnectionCloser(Http2Connection2 connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        try {
            Http2Connection2 connection = this.connection;
            SinkStream sinkStream = connection.sink;
            if (sinkStream != null) {
                // Only a non-empty buffer is written, and all size bytes go in one write call.
                Buffer3 buffer = connection.buffer;
                long size = buffer.size;
                if (size > 0) {
                    sinkStream.write(buffer, size);
                }
            }
        } catch (IOException iOException) {
            ((ErrorReporter) this.connection.errorReporter).onException(iOException);
        }
        // The sink is closed before the socket, and a failure closing the sink still lets the
        // socket close.
        Buffer3 buffer2 = this.connection.buffer;
        if (buffer2 != null) {
            try {
                SinkStream sinkStream2 = this.connection.sink;
                if (sinkStream2 != null) {
                    sinkStream2.close();
                }
            } catch (IOException iOException2) {
                ((ErrorReporter) this.connection.errorReporter).onException(iOException2);
            }
            try {
                Socket socket = this.connection.socket;
                if (socket != null) {
                    socket.close();
                    return;
                }
                return;
            } catch (IOException iOException3) {
                ((ErrorReporter) this.connection.errorReporter).onException(iOException3);
                return;
            }
        }
        throw null;
    }
}
