/*
 * Callback interface with one method, which receives a ResourceHandle.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ResultCallback3 {

    void onResult(ResourceHandle resourceHandle);
}
