/*
 * Queue that negotiates a fusion mode and returns the mode it grants.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface QueueFusable extends SimpleQueue {
    int requestFusion(int mode);
}
