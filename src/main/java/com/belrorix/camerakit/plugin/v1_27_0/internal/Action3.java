package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A callback with no arguments and no result.
 */
public interface Action3 {
    void run();
}
