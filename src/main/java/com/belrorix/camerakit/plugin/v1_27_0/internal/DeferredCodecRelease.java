/*
 * Captures a CodecHost and a timestamp so that CodecHost.release can run later as an action with
 * exactly those values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredCodecRelease implements Action3 {
    public final CodecHost lensCore;
    public final long releaseTimestamp;

    public DeferredCodecRelease(CodecHost lensCore, long releaseTimestamp) {
        this.lensCore = lensCore;
        this.releaseTimestamp = releaseTimestamp;
    }

    @Override
    public final void run() {
        CodecHost.release(this.lensCore, this.releaseTimestamp);
    }
}
