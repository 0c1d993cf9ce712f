/*
 * Action3 that, when run, calls CodecHost.release with the owner and the timestamp captured at
 * construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredRunnable implements Action3 {
    public final CodecHost owner;
    public final long timestamp;

    public DeferredRunnable(CodecHost owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        CodecHost.release(this.owner, this.timestamp);
    }
}
