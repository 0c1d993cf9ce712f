/*
 * Converts a list of asset manifest items into a list of dependency entries, one per item and in
 * the same order. Each entry pairs a LensDependency in the unknown state with the shared default
 * retry policy and a false flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class AssetListMapper implements ValueMapper2 {
    public static final AssetListMapper INSTANCE = new AssetListMapper();

    @Override
    public final Object apply(Object obj) {
        List assets = (List) obj;
        Intrinsics2.checkNotNull(assets, "assets");
        // Sized to the input, so an empty list gives an empty result.
        ArrayList collection = new ArrayList(assets.size());
        for (AssetsManifestItem asset : (List<AssetsManifestItem>) assets) {
            LensDependency dependency = new LensDependency(asset, UnknownState.INSTANCE);
            DefaultRetryPolicy retryPolicy = DefaultRetryPolicy.INSTANCE;
            collection.add(
                    new DependencyEntry(
                            dependency,
                            retryPolicy,
                            false
                    )
            );
        }
        return collection;



    }
}
