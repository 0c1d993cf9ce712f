/*
 * Names the metadata headers used on remote service calls, each wrapped in a BinaryMetadataKey
 * built with the one shared Metadata.EMPTY_CODEC; every name given here is lowercase.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Request and response headers of the remote service calls.
 */
public final class HeaderKeys {
    public static final BinaryMetadataKey AUTHORIZATION = new BinaryMetadataKey("authorization", Metadata.EMPTY_CODEC);
    public static final BinaryMetadataKey APPLICATION_KEY = new BinaryMetadataKey("x-application-key", Metadata.EMPTY_CODEC);
    public static final BinaryMetadataKey API_KEY = new BinaryMetadataKey("x-api-key", Metadata.EMPTY_CODEC);
    public static final BinaryMetadataKey OPTIONAL_HEADER = new BinaryMetadataKey("x-client-context", Metadata.EMPTY_CODEC);
    public static final BinaryMetadataKey DEVICE_ID = new BinaryMetadataKey("x-device-id", Metadata.EMPTY_CODEC);
    public static final BinaryMetadataKey SESSION_ID = new BinaryMetadataKey("x-session-id", Metadata.EMPTY_CODEC);
    public static final BinaryMetadataKey ROUTE_TAG = new BinaryMetadataKey("x-route-tag", Metadata.EMPTY_CODEC);
    public static final BinaryMetadataKey CACHE_CONTROL = new BinaryMetadataKey("cache-control", Metadata.EMPTY_CODEC);

    /**
     * Private, so the class is only a holder of constants and is never instantiated.
     */
    private HeaderKeys() {
    }
}
