package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Somewhere values are printed to; print returns the sink so calls can be chained.
 */
public abstract class OutputSink {
    public abstract OutputSink print(Object o);
}
