package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A {@link ValueMapper4} which returns the hash code of an asset's key as a String.
 */
public final class AssetIdMapper extends FunctionBase implements ValueMapper4 {

    public static final AssetIdMapper INSTANCE = new AssetIdMapper();

    public AssetIdMapper() {
        super(1);
    }

    @Override
    public final Object map(Object value) {
        LensDependency asset = (LensDependency) value;
        Intrinsics2.checkNotNullParameter(asset, "asset");
        return String.valueOf(asset.manifestItem.hashCode());
    }
}
