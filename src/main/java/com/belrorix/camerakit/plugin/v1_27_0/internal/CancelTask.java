/*
 * Deferred action that, when run, calls CodecHost.release with the owner and delay stored at
 * construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CancelTask implements Action3 {
    public final long delay;
    public final CodecHost owner;

    public CancelTask(CodecHost lensCore2, long j) {
        this.owner = lensCore2;
        this.delay = j;
    }

    @Override
    public final void run() {
        CodecHost.release(this.owner, this.delay);
    }
}
