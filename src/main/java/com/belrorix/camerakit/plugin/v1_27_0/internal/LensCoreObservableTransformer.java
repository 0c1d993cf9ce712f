package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns an upstream stream into another one; usable with compose.
 */
public interface LensCoreObservableTransformer extends ValueMapper2 {
    Publisher2 transform(Observable2 upstream);

    @Override
    default Object apply(Object upstream) {
        return transform((Observable2) upstream);
    }
}
