package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ImageResizeFunction implements ValueMapper2 {
    public final float width;
    public final float height;

    public ImageResizeFunction(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor accessor = (ComponentAccessor) obj;
        Preconditions5.checkNotNullParameter(accessor, "it");
        // Both dimensions are truncated to int, so 719.9 becomes 719. The point is sent to the lens
        // core as a request whose result is ignored.
        return new SubscriberBridge(accessor.getClockSource().computeScheduler().subscribe(new AtPoint((int) this.width, (int) this.height), EmptyResultSupplier.INSTANCE, IgnoreResult.INSTANCE));
    }
}
