/*
 * Action that, when run, calls CodecHost.release with the stored host and delay in milliseconds,
 * both fixed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedRunnable2 implements Action3 {
    public final CodecHost core;
    public final long delayMillis;

    public DelayedRunnable2(CodecHost lensCore2, long j) {
        this.core = lensCore2;
        this.delayMillis = j;
    }

    @Override
    public final void run() {
        CodecHost.release(this.core, this.delayMillis);
    }
}
