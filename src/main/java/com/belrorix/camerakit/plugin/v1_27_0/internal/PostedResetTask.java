/*
 * Each run passes the same captured CodecHost and timestamp, so running the task twice calls
 * release twice with identical arguments.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Defers CodecHost.release with the captured timestamp until run.
 */
public final class PostedResetTask implements Action3 {
    public final CodecHost owner;
    public final long timestamp;

    public PostedResetTask(CodecHost codecHost, long j) {
        this.owner = codecHost;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        CodecHost.release(this.owner, this.timestamp);
    }
}
