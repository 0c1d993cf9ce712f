package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marks stateless value objects; it declares no members.
 */
public interface ValueMarker {
}
