/*
 * Base listener whose onProgress takes a byte count and does nothing unless a subclass overrides
 * it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProgressListener2 {

    public void onProgress(long bytesRead) {
    }
}
