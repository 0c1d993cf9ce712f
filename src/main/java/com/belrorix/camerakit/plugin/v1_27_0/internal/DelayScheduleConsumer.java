/*
 * Checks the incoming value with UnitChecks, then passes the scheduler, subscriber and sink to
 * DelayScheduler.deliver with a null value, so the received value is not forwarded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayScheduleConsumer implements ResultCallback {
    public final DelayScheduler scheduler;
    public final DelaySubscriber subscriber;

    public DelayScheduleConsumer(DelayScheduler scheduler, DelaySubscriber subscriber) {
        this.scheduler = scheduler;
        this.subscriber = subscriber;
    }

    @Override
    public final void accept(Object value, ResultSink sink) {
        DelayScheduler scheduler = this.scheduler;
        DelaySubscriber subscriber = this.subscriber;
        UnitChecks.check(value);
        DelayScheduler.deliver(scheduler, subscriber, null, sink);
    }
}
