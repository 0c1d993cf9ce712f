/*
 * Maps each CodecHost to a new LensResourceController built with the stored LensSourceResolver and
 * RectFactory.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensResourceControllerFactory extends LambdaBase implements Function12 {

    public final LensSourceResolver resources;

    public LensResourceControllerFactory(LensSourceResolver resources) {
        super(1);
        this.resources = resources;
    }

    @Override
    public final Object map(Object o) {
        // The cast runs before the null check, so a non-CodecHost argument throws
        // ClassCastException.
        CodecHost lensCore = (CodecHost) o;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return new LensResourceController(lensCore, this.resources, RectFactory.INSTANCE);
    }
}
