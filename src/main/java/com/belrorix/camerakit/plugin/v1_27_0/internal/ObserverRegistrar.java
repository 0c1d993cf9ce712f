/*
 * On each consume call, creates a new RunningStatistics, adds it to the registry's listeners and
 * emits it to the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserverRegistrar implements ObservableSource3 {
    public final FilterApplicator2 registry;

    public ObserverRegistrar(FilterApplicator2 registry) {
        this.registry = registry;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        RunningStatistics accumulator = new RunningStatistics();
        SubscriberRef subscriber = (SubscriberRef) emitter;

        if (!subscriber.isDisposed()) {
            // The removal action is set before the listener is added, so disposing the subscriber
            // later hands this accumulator to RegistrationDisposable.
            DisposableHelper.set(subscriber, Disposables2.fromAction(new RegistrationDisposable(registry, accumulator)));
            registry.listeners.add(accumulator);
        }

        // If the subscriber was disposed in between, the accumulator is not emitted.
        if (!subscriber.isDisposed()) {
            subscriber.onNext(accumulator);
        }
    }
}
