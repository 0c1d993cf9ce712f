package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps a value to the source of its results.
 */
public interface MapFunction {

    Object apply(Object value);
}
