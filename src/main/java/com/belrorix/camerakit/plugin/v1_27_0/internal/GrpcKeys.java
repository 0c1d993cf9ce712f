package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Metadata keys of the RPC protocol itself.
 */
public final class GrpcKeys {
    public static final BinaryMetadataKey CONTENT_TYPE = new BinaryMetadataKey("content-type", Metadata.EMPTY_CODEC);

    private GrpcKeys() {
    }
}
