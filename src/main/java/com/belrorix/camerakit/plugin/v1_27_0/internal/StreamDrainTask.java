package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;

/**
 * Hands an input stream to the owner's target when run.
 */
public final class StreamDrainTask implements Runnable {
    public final StreamSession owner;
    public final InputStream stream;

    public StreamDrainTask(StreamSession owner, InputStream stream) {
        this.owner = owner;
        this.stream = stream;
    }

    /**
     * owner.target is read when run, not at construction, so the target current at run time
     * receives the stream.
     */
    @Override public final void run() {
        owner.target.consume(stream);
    }
}
