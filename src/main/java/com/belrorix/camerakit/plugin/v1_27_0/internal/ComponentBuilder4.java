/*
 * Builds a ProviderDelegate from a FrameSource3 and a LensDataSource, passing each field to
 * Preconditions2.checkSet first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ComponentBuilder4 implements CarouselBuilderSetter {
    public LensDataSource externalCacheDirectory;
    public FrameSource3 frameSource;

    @Override
    public final Object build() {
        Preconditions2.checkSet(this.externalCacheDirectory, LensDataSource.class);
        Preconditions2.checkSet(this.frameSource, FrameSource3.class);
        // The constructor takes the frame source first, the reverse of the field order.
        return new ProviderDelegate(this.frameSource, this.externalCacheDirectory);
    }
}
