package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchAction implements Action3 {
    public final LensCore2 lensCore;
    public final long value;

    public DispatchAction(LensCore2 lensCore, long l) {
        this.lensCore = lensCore;
        this.value = l;
    }

    @Override
    public final void run() {
        // Every run forwards the same stored value to LensCore2.dispatch.
        LensCore2.dispatch(this.lensCore, this.value);
    }
}
