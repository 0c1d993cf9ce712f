/*
 * Action that, when run, calls CodecHost.release with the stored owner and delay in milliseconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimeoutTask implements Action3 {
    public final CodecHost owner;
    public final long delay;

    public TimeoutTask(CodecHost lenscore, long delayMillis) {
        this.owner = lenscore;
        this.delay = delayMillis;
    }

    @Override
    public final void run() {
        CodecHost.release(this.owner, this.delay);
    }
}
