/*
 * Wraps ExperimentSession as a two-argument timestamp function that returns its first argument
 * unchanged. Each call reads the session clock. A call that finds started false sets it to true
 * and passes true to startedRelay.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function2;

public final class OutputTimestampFunction extends FunctionReference implements Function2 {
    public OutputTimestampFunction(Object obj) {
        super(2, obj, ExperimentSession.class, "outputTimestampModifier", "outputTimestampModifier(JJ)J", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long timestamp = ((Number) obj).longValue();
        ((Number) obj2).longValue();
        ExperimentSession session = (ExperimentSession) this.receiver;
        // The clock is read, but its value does not affect the result
        long now = ((MonotonicClock) session.clock).now() / 1000L;
        boolean started = session.started;
        if (true != started) {
            boolean value = session.started = !started;
            session.startedRelay.accept(value);
        }
        return timestamp + 0L;
    }
}
