package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Captures owner and timestamp so that CodecHost.release can run later as an action.
 */
public final class ScheduledCall implements Action3 {
    public final CodecHost owner;
    public final long timestamp;

    public ScheduledCall(CodecHost owner, long timestamp) {
        super();
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        CodecHost.release(owner, timestamp);
    }
}
