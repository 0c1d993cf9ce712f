package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Interface for classes which provide {@link ExtensionMarker2}.
 *
 * */
public interface Provider2 {

  ExtensionMarker2 provide();
}
