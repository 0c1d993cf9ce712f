/*
 * Gives access to a volume executor that is built lazily through a VolumeInitializer bound to this
 * provider.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class VolumeProvider2 implements RendererRef {
    public final CodecHost lensCore;
    public final ValueProvider volume;

    public VolumeProvider2(CodecHost lensCore) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
        // The value is created on the first getVolume call, in PUBLICATION mode, and later calls
        // return the stored value.
        this.volume = LazyProvider.lazyWithMode(LazyMode.PUBLICATION, new VolumeInitializer(this));
    }

    @Override
    public final LensRequestExecutor getVolume() {
        return (LensRequestExecutor) this.volume.getValue();
    }
}
