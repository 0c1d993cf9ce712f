/*
 * A deferred task that stores a CodecHost and an attempt number and passes both to
 * CodecHost.release when run, so the call can be scheduled for later.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScheduledRunnable implements Action3 {
    public final CodecHost deliverResultAction;
    public final long attempt;

    public ScheduledRunnable(CodecHost deliverResultAction, long attempt) {
        this.deliverResultAction = deliverResultAction;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        CodecHost.release(this.deliverResultAction, this.attempt);
    }
}
