/*
 * Mutable holder of minimum and maximum values and steps, with values defaulting to zero and steps
 * to one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CounterState {
    public int minValue = 0;
    public int maxValue = 0;
    public int minStep = 1;
    public int maxStep = 1;
}
