/*
 * Runs a subclass write against an HTTP/2 connection, failing with an IOException when the
 * connection has no sink. Any exception from that check or from performWrite is reported to the
 * connection's failure listener and not rethrown, so the thread running this task never sees it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public abstract class SinkWriteTask implements Runnable {
    public final Http2Connection2 connection;

    public SinkWriteTask(Http2Connection2 connection, int i) {
        this(connection);
    }

    public abstract void performWrite() throws RequestException;

    public SinkWriteTask(Http2Connection2 connection) {
        this.connection = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (this.connection.sink == null) {
                throw new IOException("Unable to perform write due to unavailable sink.");
            }
            performWrite();
        } catch (Exception e) {
            ((FailureListener) this.connection.failureListener).onError(e);
        }
    }
}
