package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A uri that names the registry key its resources are kept under.
 */
public interface KeyProvider {
    String getKey();
}
