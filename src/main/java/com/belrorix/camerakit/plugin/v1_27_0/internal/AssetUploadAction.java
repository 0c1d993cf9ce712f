/*
 * Function object that takes an LSCoreManagerWrapper, reports one remotely uploaded asset to it by
 * id, name and bytes, and returns the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class AssetUploadAction extends FunctionBase implements ValueMapper4 {
    public final String assetId;
    public final String assetName;
    public final byte[] data;
    /**
     * Always false and passed as the first argument of remoteAssetUploaded.
     */
    public final boolean isTemporary = false;

    public AssetUploadAction(String assetId, String assetName, byte[] data) {
        super(1);
        this.assetId = assetId;
        this.assetName = assetName;
        this.data = data;
    }

    @Override
    public final Object map(Object value) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) value;
        // Fails on a null wrapper before the core is touched.
        Preconditions5.requireParameter(lSCoreManagerWrapper, "$this$postAndAddToDispose");
        lSCoreManagerWrapper.remoteAssetUploaded(this.isTemporary, this.assetId, this.assetName, this.data);
        return UnitValue2.INSTANCE;
    }
}
