/*
 * Turns each turned-on lens event into a hint stream: it requests hints with the event's
 * scheduler, maps the result through LensListMapper2 and HintMapper, applies the owner's timeout
 * on the io scheduler, and on error resumes with a deferred fallback built from the same event.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TurnedOnMapper implements ValueMapper2 {

    public final LensOwner owner;

    public final Observable2 fallbackObservable;

    public TurnedOnMapper(LensOwner defaultHintController, Observable2 observable) {
        owner = defaultHintController;
        fallbackObservable = observable;
    }


    @Override public final Object apply(Object object) {
        LensEvent3 event = (LensEvent3) object;
        Preconditions5.checkNotNullParameter(event, "turnedOn");
        return new StreamObservable(owner.hintPresenter.provide(new HintRequest(event.scheduler)))
                .map(LensListMapper2.INSTANCE)
                .map(new HintMapper(owner))
                .timeout(owner.timeout, owner.timeoutUnit, ((SchedulerProvider3) owner.taskScheduler).ioScheduler)
                .onErrorResumeNext(fallbackObservable.defer(new TurnedOnCallable(event)));
    }
}
