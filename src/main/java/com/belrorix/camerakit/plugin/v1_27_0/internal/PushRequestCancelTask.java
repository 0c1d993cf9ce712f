/*
 * Named task that cancels a pushed HTTP/2 stream. It writes RST_STREAM with CANCEL for the stream,
 * then removes the stream id from the connection's current push requests.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.ArrayList;

public final class PushRequestCancelTask extends NamedRunnable {
    public final int streamId;
    public final Http2Connection client;

    public PushRequestCancelTask(
            Http2Connection client,
            Object[] args,
            int streamId, ArrayList requestHeaders) {
        // The thread name is formatted from this pattern and args. requestHeaders is not kept.
        super("OkHttp %s Push Request[%s]", args);

        this.client = client;
        this.streamId = streamId;
    }

    @Override
    public final void execute() {
        // getClass throws NullPointerException if the connection has no push observer.
        this.client.pushObserver.getClass();
        try {
            this.client.writer.rstStream(this.streamId, ErrorCode.CANCEL);

            // The removal runs under the connection's monitor, the lock held while this set is
            // touched here.
            synchronized (this.client) {
                this.client.currentPushRequests.remove(this.streamId);
            }
        } catch (IOException e) {
        }
    }
}
