/*
 * Sends an HTTP/2 PING frame with the ack flag always set and the two 32-bit payload halves. The
 * write happens while holding the lock on the connection's writer, so it does not interleave with
 * other writes synchronized on that writer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class PingTask extends NamedRunnable {
    public final Http2Connection connection;
    public final boolean ack;
    public final int payload1;
    public final int payload2;

    /**
     * The args array fills the %s and %08x slots of the task name.
     */
    public PingTask(Http2Connection connection, Object[] args, int payload1, int payload2) {
        super("OkHttp %s ping %08x%08x", args);
        this.connection = connection;
        this.ack = true;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final void execute() {
        try {
            Http2Connection connection = this.connection;
            boolean ack = this.ack;
            int payload1 = this.payload1;
            int payload2 = this.payload2;
            synchronized (connection.writer) {
                connection.writer.writePing(payload1, payload2, ack);
            }
        } catch (IOException ignored) {
        }
    }
}
