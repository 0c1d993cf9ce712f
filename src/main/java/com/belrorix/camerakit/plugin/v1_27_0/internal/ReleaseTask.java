package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReleaseTask implements Action3 {

    public final LensCore2 owner;
    public final long key;

    public ReleaseTask(LensCore2 owner, long key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        LensCore2.release(owner, key);
    }

}
