package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Lazily built method descriptor of the lenses' location marker metadata service; callers build
 * it under this class's lock.
 */
public final class LocationMarkerMetadataRpc {
    public static volatile MethodDescriptor metadataMethod;

    private LocationMarkerMetadataRpc() {
    }
}
