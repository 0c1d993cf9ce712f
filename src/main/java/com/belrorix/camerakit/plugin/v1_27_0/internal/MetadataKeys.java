package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Headers added by the request interceptors.
 */
public final class MetadataKeys {
    // Id of a ranked lens request, so that later events can refer to it.
    public static final BinaryMetadataKey REQUEST_ID = new BinaryMetadataKey("x-request-id", Metadata.EMPTY_CODEC);

    private MetadataKeys() {
    }
}
