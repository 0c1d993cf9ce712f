package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Takes each new duration.
 */
public interface DurationReceiver {
    void update(long duration);
}
