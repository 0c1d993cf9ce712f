package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Takes one queued notification; true means stop.
 */
public interface Processor2 {
    boolean test(Object value);
}
