package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Headers added by the request interceptors.
 */
public final class MetadataKeys {
    // Id of a ranked lens request, so that later events can refer to it.
    public static final BinaryMetadataKey REQUEST_ID = new BinaryMetadataKey("x-request-id", Metadata.EMPTY_CODEC);
    public static final BinaryMetadataKey ACCEPT_LANGUAGE = new BinaryMetadataKey("accept-language", Metadata.EMPTY_CODEC);
    // The SDK's own user agent; the transport's user-agent header names the transport.
    public static final BinaryMetadataKey CLIENT_USER_AGENT = new BinaryMetadataKey("x-client-user-agent", Metadata.EMPTY_CODEC);
    public static final BinaryMetadataKey ABUSE_MONITORING_EVIDENCE = new BinaryMetadataKey("x-abuse-monitoring-evidence", Metadata.EMPTY_CODEC);

    private MetadataKeys() {
    }
}
