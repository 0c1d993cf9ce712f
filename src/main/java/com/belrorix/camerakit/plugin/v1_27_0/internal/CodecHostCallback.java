/*
 * Action3 whose run releases the lensCore entry for the captured timestamp through
 * CodecHost.release, so that release can be handed over as a callback.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CodecHostCallback implements Action3 {
    public final CodecHost lensCore;
    public final long timestamp;

    public CodecHostCallback(CodecHost lensCore, long j) {
        this.lensCore = lensCore;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        CodecHost.release(lensCore, timestamp);
    }
}
