/*
 * Subscribes the observer to the source on a scheduler worker: each subscription gets its own
 * worker and a SubscribeOnSubscriber that carries the delayError flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SchedulingObservable extends BaseEventHandler {
    public final Scheduler scheduler;
    public final boolean delayError;

    public SchedulingObservable(
        BaseStream observableSource,
        Scheduler scheduler,
        boolean delayError
    ) {
        super(observableSource);
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        BaseScheduler createWorker = this.scheduler.createWorker();
        SubscribeOnSubscriber subscribeOnObserver = new SubscribeOnSubscriber(
            observer,
            createWorker,
            this.source,
            this.delayError
        );
        // The observer gets its disposable before the worker runs, so it can dispose before the
        // source is subscribed.
        observer.onSubscribe(subscribeOnObserver);
        createWorker.schedule(subscribeOnObserver);
    }
}
