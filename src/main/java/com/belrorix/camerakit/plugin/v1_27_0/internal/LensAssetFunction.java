package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Finds the lens's manifest item for one asset id; a lens without it gives no item.
 */
public final class LensAssetFunction implements MapperFunction {
    public final NonBlankText assetId;

    public LensAssetFunction(NonBlankText assetId) {
        this.assetId = assetId;
    }

    @Override
    public final Object map(Object obj) {
        Lens lens = (Lens) obj;
        Preconditions5.checkNotNullParameter(lens, "lens");
        for (Object item : lens.assets) {
            if (Preconditions5.areEqual(((AssetsManifestItem) item).assetId, this.assetId)) {
                return Publisher3.just(item);
            }
        }
        return NullSupplier.INSTANCE;
    }
}
