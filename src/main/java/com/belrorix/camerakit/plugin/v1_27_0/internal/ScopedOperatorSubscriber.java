/*
 * Subscribes to the upstream source on the given scheduler rather than on the calling thread. The
 * downstream observer receives onSubscribe at once and synchronously, before the scheduled task
 * runs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScopedOperatorSubscriber extends UpstreamOperator {

    public final TaskScheduler scheduler;

    public ScopedOperatorSubscriber(UpstreamSource upstreamSource, TaskScheduler taskScheduler) {
        super(upstreamSource);
        this.scheduler = taskScheduler;
    }

    @Override
    public final void subscribeActual(ResultObserver resultObserver) {
        ForwardingObserver2 forwardingObserver2 = new ForwardingObserver2(resultObserver);
        resultObserver.onSubscribe(forwardingObserver2);
        Disposable3 resource = forwardingObserver2.resource;
        // The handle returned by scheduleDirect goes into the forwarding observer's resource slot
        // through DisposableHelper.replace.
        Disposable2 scheduled = this.scheduler.scheduleDirect(new SubscribeTask(forwardingObserver2, this.source));
        DisposableHelper.replace(resource, scheduled);
    }
}
