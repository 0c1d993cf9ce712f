package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Tells a listener about display changes from register until stop.
 */
public interface DisplayCallbacks {
    void register(DisplayListener listener);

    void stop();
}
