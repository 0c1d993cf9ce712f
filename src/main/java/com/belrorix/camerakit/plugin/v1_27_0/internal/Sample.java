package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One weighted value of a sliding percentile; index is its insertion order.
 */
public final class Sample {
    public int index;
    public int weight;
    public float value;
}
