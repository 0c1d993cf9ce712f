package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The base of the upload sources that are described by asset metadata (FromMetadataAsset).
 */
public abstract class FromMetadata {
    public FromMetadata() {
    }

    public FromMetadata(int i) {
        this();
    }
}
