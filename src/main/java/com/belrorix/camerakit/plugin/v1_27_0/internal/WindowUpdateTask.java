/*
 * Runs as a named task that sends an HTTP/2 window update through the connection's writer, for one
 * stream and the given increment.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class WindowUpdateTask extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Connection http2Connection, Object[] objArr, int i, long j) {
        // objArr supplies the values for %s and %d in this name pattern.
        super("OkHttp Window Update %s stream %d", objArr);
        this.connection = http2Connection;
        this.streamId = i;
        this.increment = j;
    }

    @Override
    public final void execute() {
        try {
            this.connection.writer.windowUpdate(this.streamId, this.increment);
        } catch (IOException unused) {
            // a failed window update is ignored
        }
    }
}
