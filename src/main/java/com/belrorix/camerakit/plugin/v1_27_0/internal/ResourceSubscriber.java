/*
 * On each subscription it creates a RunningStatistics listener, registers it in the tracker's
 * listeners and hands it to the observer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResourceSubscriber implements ObservableSource3 {
    public final DefaultTracker3 disposables;

    public ResourceSubscriber(DefaultTracker3 disposables) {
        this.disposables = disposables;
    }

    @Override
    public final void consume(Emitter2 observer) {
        RunningStatistics disposableListener = new RunningStatistics();
        SubscriberRef disposable2 = (SubscriberRef) observer;
        // The removal disposable is attached before the listener is added, so disposing the
        // observer later runs RemoveRunnable. The second isDisposed check skips onNext if disposal
        // happened in between.
        if (!disposable2.isDisposed()) {
            DisposableHelper.set(disposable2, Observable2.fromAction(new RemoveRunnable(this.disposables, disposableListener)));
            this.disposables.listeners.add(disposableListener);
        }
        if (disposable2.isDisposed()) {
            return;
        }
        disposable2.onNext(disposableListener);
    }
}
