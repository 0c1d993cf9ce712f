/*
 * InputStream source backed by a SessionBridge queue. The first call to next runs prepareAction
 * once, and every call, including the first, then takes the head of the buffered stream's queue.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;
import java.util.ArrayDeque;

public class StreamQueue implements InputStreamSource {
    public final SessionBridge buffer;
    public boolean consumed;
    public final Runnable prepareAction;

    public StreamQueue(SessionBridge buffer, PrepareTask prepareTask) {
        this(buffer, (Runnable) prepareTask);
    }

    public StreamQueue(SessionBridge buffer, Runnable prepareAction) {
        this.buffer = buffer;
        this.consumed = false;
        this.prepareAction = prepareAction;
    }

    @Override
    public final InputStream next() {
        // The consumed flag makes the preparation happen only on the first call, never on later
        // ones.
        if (!this.consumed) {
            this.prepareAction.run();
            this.consumed = true;
        }

        // The queue is cast to ArrayDeque, whose poll returns null instead of throwing when no
        // stream is waiting.
        return (InputStream) ((ArrayDeque) this.buffer.bufferedStream.queue).poll();
    }
}
