/*
 * Maps each incoming number to a SubscriberBridge. The bridge wraps the session's observed
 * scheduler source, combined with the held NonBlankText through Observables.withScheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class TimerFlowFactory implements ValueMapper2 {
    public final ComponentAccessor session;
    public final NonBlankText scheduler;

    public TimerFlowFactory(ComponentAccessor session, NonBlankText scheduler) {
        this.session = session;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        return new SubscriberBridge(Objects.requireNonNull(Observables.withScheduler(session.getSchedulerSource().observe(), scheduler)));
    }
}
