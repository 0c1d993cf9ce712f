/*
 * Deferred action that, when run, calls CodecHost.release on its owner with the delay fixed at
 * construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScheduledCall2 implements Action3 {
    public final CodecHost owner;
    public final long delayMillis;

    public ScheduledCall2(final CodecHost owner, final long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        CodecHost.release(this.owner, this.delayMillis);
    }
}
