package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Thrown when a metric gets more dimension pairs than it may carry.
 */
public final class TooManyDimensionsException extends Exception {
    public TooManyDimensionsException() {
        super("A metric can have at most 7 dimensions");
    }
}
