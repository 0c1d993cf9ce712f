/*
 * Action that, when run, calls CodecHost.release with the owner and the sequence number captured
 * at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScheduledTaskRunnable implements Action3 {
    public final CodecHost owner;
    public final long sequence;

    public ScheduledTaskRunnable(CodecHost codecHost, long sequence) {
        this.owner = codecHost;
        this.sequence = sequence;
    }

    @Override
    public final void run() {
        CodecHost.release(this.owner, this.sequence);
    }
}
