/*
 * Single source that subscribes its upstream through a TaskScheduler rather than on the calling
 * thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeOnObservable extends AbstractSource5 {

    public final ResultListener2 source;
    public final TaskScheduler scheduler;

    public SubscribeOnObservable(final ResultListener2 source, final TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver2 s) {
        SubscribeOnObserver3 parent = new SubscribeOnObserver3(s, source);
        // onSubscribe comes before scheduling so the downstream holds a handle before the work
        // starts; the scheduled handle then goes into parent's resources, tying its disposal to
        // the parent.
        s.onSubscribe(parent);
        SubscriptionHandle scheduled = this.scheduler.schedule(parent);
        ChainedDisposable resources = parent.resources;
        DisposableHelper.replace(resources, scheduled);
    }
}
