/*
 * Holds the gains, accumulators and limiters of a controller. The constructor calls reset, so new
 * and reset instances start with equal settings.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ControllerSettings {
    public Vector3 derivativeHistory;
    public Gain derivativeGain;
    public CounterHolder inputLimiter;
    public Vector3 integralAccumulator;
    public Gain integralGain;
    public CounterHolder outputLimiter;
    public Gain proportionalGain;

    public ControllerSettings() {
        reset();
    }

    public final void reset() {
        // New objects replace the old ones rather than clearing them, so holders of earlier
        // references keep the old state.
        this.integralAccumulator = new Vector3();
        this.derivativeHistory = new Vector3();
        this.proportionalGain = new Gain(1.0d);
        this.integralGain = new Gain(10.0d);
        // This is the float 0.15 widened to double.
        this.derivativeGain = new Gain(0.15000000596046448d);
        this.outputLimiter = new CounterHolder();
        this.inputLimiter = new CounterHolder();
    }
}
