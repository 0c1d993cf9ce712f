package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A counter that can be moved up by one.
 */
public interface Incrementable {
    void increment();
}
