package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CoreActionRunnable implements Action3 {
    public final CodecHost lensCore;
    public final long delayMs;

    public CoreActionRunnable(CodecHost codecHost, long j) {
        this.lensCore = codecHost;
        this.delayMs = j;
    }

    @Override
    public final void run() {
        // Passes the stored core and delay to the static CodecHost.release on each run.
        CodecHost.release(this.lensCore, this.delayMs);
    }
}
