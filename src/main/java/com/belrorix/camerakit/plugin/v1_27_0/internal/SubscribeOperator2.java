/*
 * Gives the subscriber its UpstreamObserver first, then schedules the subscription to the source
 * on the scheduler and stores the scheduled task in that observer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Subscribes to the source on the given {@link Scheduler}.
 */
public final class SubscribeOperator2 extends SourceObservable2 {
    public final Scheduler scheduler;

    public SubscribeOperator2(Publisher2 source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final Subscriber2 s) {
        final UpstreamObserver parent = new UpstreamObserver(s);
        // onSubscribe is signalled on the calling thread before the source is subscribed on the
        // scheduler.
        s.onSubscribe(parent);
        DisposableHelper.setOnce(parent, scheduler.scheduleDirect(() -> source.subscribe(parent)));
    }

}
