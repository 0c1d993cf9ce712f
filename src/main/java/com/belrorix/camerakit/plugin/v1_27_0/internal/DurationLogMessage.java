/*
 * Deferred log text that stores a metric and a duration and builds the message only when invoke is
 * called; for example, 42 gives "Duration for <metric> is 42ms".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class DurationLogMessage extends Lambda2 implements Function0<Object> {
    public final TimedMetric metric;
    public final long durationMillis;

    public DurationLogMessage(TimedMetric timedMetric, long durationMs) {
        super(0);
        this.metric = timedMetric;
        this.durationMillis = durationMs;
    }

    @Override
    public final Object invoke() {
        return "Duration for "
                + this.metric
                + " is "
                + this.durationMillis
                + "ms";
    }
}
