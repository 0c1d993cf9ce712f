package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lenses touch use case: the touch view's state (StubListener when attached, NoOpSingleton
 * when not) goes in through consumer(); updates() gives the lens core's touch handler while
 * attached, and EmptyHandler otherwise.
 */
public final class TouchUseCase {
    public final Observable2 lensCore;
    public final Observable2 consumeTouchesWhen;
    public final WrappableFlowable states;

    public TouchUseCase(Observable2 lensCore, Observable2 consumeTouchesWhen) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(consumeTouchesWhen, "consumeTouchesWhen");
        this.lensCore = lensCore;
        this.consumeTouchesWhen = consumeTouchesWhen;
        this.states = PublishSubject2.create().toSerialized();
    }

    public final ErrorConsumer2 consumer() {
        WrappableFlowable states = this.states;
        return states::onNext;
    }

    public final Observable2 updates() {
        return Observable2.combineLatest(this.states, this.consumeTouchesWhen, ObjectPair::new)
                .switchMap(new ConsumeActionMapper(this));
    }
}
