package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Runs a handler on a given scheduler for each observer. The observer first receives the task as
 * its disposable, then the task is scheduled, and the scheduled handle is stored in the task's
 * slot.
 */
public final class SubscribeWithObserver extends ComposableOptionalOnSubscribe {
    public final SubscribeHandler handler;
    public final Scheduler source;

    public SubscribeWithObserver(SubscribeHandler subscribeHandler, Scheduler scheduler) {
        handler = subscribeHandler;
        source = scheduler;
    }

    @Override
    public final void subscribeActual(DisposableObserver disposableObserver) {
        SubscribeOnObserver4 subscribeOnObserver4 = new SubscribeOnObserver4(disposableObserver, handler);
        // onSubscribe comes before scheduling, so the observer holds a disposable before any work
        // starts.
        disposableObserver.onSubscribe(subscribeOnObserver4);
        Disposable scheduled = this.source.scheduleDirect(subscribeOnObserver4);
        DisposableHelper.replace(subscribeOnObserver4.task, scheduled);
    }
}
