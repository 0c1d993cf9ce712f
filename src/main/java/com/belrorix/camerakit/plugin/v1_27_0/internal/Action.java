package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Starts the work of a single-value source for the emitter it is handed.
 */
public interface Action {
    void accept(Marker23 emitter);
}
