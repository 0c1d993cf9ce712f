package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Lazily built method descriptors of the games.services.GeoStorage service; callers build each
 * one under this class's lock.
 */
public final class GeoStorageGrpc {
    public static volatile MethodDescriptor readGeoDataMethod;
    public static volatile MethodDescriptor queryGeoDataMethod;

    private GeoStorageGrpc() {
    }
}
