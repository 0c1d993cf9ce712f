/*
 * Maps each incoming LensRequest2 to a one-item source and applies select with the field held by
 * the retrying source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ItemFieldMapper implements ValueMapper2 {
    public final RetryingSource2 source;

    public ItemFieldMapper(RetryingSource2 retryingSource2) {
        this.source = retryingSource2;
    }

    @Override
    public final Object apply(Object obj) {
        LensRequest2 lensRequest2 = (LensRequest2) obj;
        // A null input fails this check before any source is built.
        Intrinsics2.checkNotNullParameter(lensRequest2, "");
        return AbstractSource5.just(lensRequest2).select(this.source.field);
    }
}
