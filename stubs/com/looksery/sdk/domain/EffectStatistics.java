// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.domain;

/** Per-effect figures the core reports: the effect's id and its metrics in the core's own encoding. */
public final class EffectStatistics {
    public final String effectId;
    public final byte[] nativeMetrics;

    public EffectStatistics(String effectId, byte[] nativeMetrics) {
        this.effectId = effectId;
        this.nativeMetrics = nativeMetrics;
    }
}
