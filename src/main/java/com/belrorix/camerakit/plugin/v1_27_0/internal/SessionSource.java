/*
 * Pairs the latest touch target from source with the latest model from config, and delivers each
 * pair on the main scheduler. getDisposable also sends StubListener.INSTANCE once to config's
 * consumer. Both subscriptions go into one DisposeOnClose, which is returned so the caller can end
 * them together.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionSource implements TrackSource {

    public final Observable2 source;

    public final TouchUseCase config;

    public final SchedulerProvider3 schedulers;

    public SessionSource(
            Observable2 source, TouchUseCase config, SchedulerProvider3 schedulers) {
        this.source = source;
        this.config = config;
        this.schedulers = schedulers;
    }

    @Override
    public final Observable3 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        DisposeOnClose state = new DisposeOnClose();
        // Because of startWith, combineLatest emits as soon as source emits, using DisabledModel
        // until the first real update arrives.
        Observable2 updates =
                this.config.updates().map(new ForwardingMapper()).startWith(DisabledModel.INSTANCE);
        Observable2 combined =
                ObservableCombinators.combineLatest(this.source, updates)
                        .observeOn(this.schedulers.mainScheduler);
        // The latest model goes to the latest touch target.
        ErrorConsumer2 onNext = pair -> ((DisposableSource) ((ObjectPair) pair).first).accept(((ObjectPair) pair).second);
        ErrorConsumer2 onError = RxFunctions.ERROR_CONSUMER;
        // Errors go to the shared error consumer, and completion does nothing.
        state.add(combined.subscribe(onNext, onError, RxFunctions.EMPTY_ACTION));
        state.add(AbstractSource5.just(StubListener.INSTANCE).subscribe(this.config.consumer(), onError));
        return state;
    }
}
