package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A key that names a resource by its uri.
 */
public abstract class ResourceKey {
    public ResourceKey(int defaultConstructorMarker) {
    }

    public abstract String getUri();
}
