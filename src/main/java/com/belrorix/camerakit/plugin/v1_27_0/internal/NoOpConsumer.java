/*
 * Checks the value with UnitChecks, then delivers an empty result with no value to the sink.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpConsumer implements ResultCallback {
    @Override
    public final void accept(Object value, ResultSink sink) {
        UnitChecks.check(value);
        DelayScheduler.deliverEmpty(null, sink);
    }
}
