/*
 * Runs as a named task that cancels a pushed HTTP/2 stream: it sends a reset with CANCEL for
 * streamId and then drops that id from the connection's pending push requests.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.ArrayList;

public final class PushHeadersCancelTask extends NamedRunnable {

    public final Http2Connection connection;

    public final int streamId;

    public PushHeadersCancelTask(Http2Connection connection, Object[] elements, int streamId, ArrayList requestHeaders, boolean inFinished) {
        super("OkHttp %s Push Headers[%s]", elements);
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final void execute() {
        // Throws NullPointerException when the connection has no push observer, before anything is
        // written.
        this.connection.pushObserver.getClass();

        try {
            // keeps the checked catch below legal
            if (false) {
                throw (IOException) null;
            }
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            Http2Connection connection = this.connection;
            // The removal holds the connection's monitor; if the reset write throws IOException,
            // the catch ends the task and the id stays recorded.
            synchronized(connection) {
                this.connection.currentPushRequests.remove(this.streamId);
            }
        } catch (IOException e) {
        }

    }
}
