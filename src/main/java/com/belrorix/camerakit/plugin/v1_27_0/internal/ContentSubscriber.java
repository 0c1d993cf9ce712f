/*
 * Moves an upstream source's signals onto a scheduler. Each subscription wraps the child in an
 * ObserveOnSubscriber with the given buffer size, and delayError is always false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

// Subscribes the child through an observer that works on a worker of the given scheduler.
public final class ContentSubscriber extends AbstractRequestOwner {

    public final SchedulerHandle source;
    public final int bufferSize;
    public final boolean delayError;

    public ContentSubscriber(ObservableSource source,
            SchedulerHandle scheduler,
            int bufferSize) {
        super(source);
        this.source = scheduler;
        this.delayError = false;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Observer3 child) {
        // A new worker is created on each subscription, so separate subscribers never share one
        // worker.
        AbstractScheduler w = source.createWorker();
        ObservableSource upstream = this.request;

        ObserveOnSubscriber observer = new ObserveOnSubscriber(child, w, delayError, bufferSize);

        ((BaseObservable) upstream).subscribe(observer);
    }
}
