package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchAction implements Action3 {
    public final CodecHost lensCore;
    public final long value;

    public DispatchAction(CodecHost lensCore, long l) {
        this.lensCore = lensCore;
        this.value = l;
    }

    @Override
    public final void run() {
        // Every run forwards the same stored value to CodecHost.release.
        CodecHost.release(this.lensCore, this.value);
    }
}
