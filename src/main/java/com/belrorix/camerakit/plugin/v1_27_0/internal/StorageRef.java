package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens core part that callers only hand on (ComponentAccessor.getStorageRef).
 */
public interface StorageRef {
}
