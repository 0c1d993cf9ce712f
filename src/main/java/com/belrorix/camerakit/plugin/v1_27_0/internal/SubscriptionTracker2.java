/*
 * For each subscriber, creates a RunningStatistics, sets a RemoveListenerTask2 to run on disposal,
 * adds the statistics to the tracker's list, and then emits them once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionTracker2 implements ObservableSource3 {

    public final FilterRemovalOperation tracker;

    public SubscriptionTracker2(FilterRemovalOperation tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void consume(Emitter2 observer) {
        RunningStatistics statistics = new RunningStatistics();
        SubscriberRef disposable = (SubscriberRef) observer;
        if (!disposable.isDisposed()) {
            DisposableHelper.set(
                    disposable,
                    Disposables2.fromAction(new RemoveListenerTask2(tracker, statistics)));
            tracker.statistics.add(statistics);
        }
        // Checked again because the subscriber may have been disposed during registration; in that
        // case nothing is emitted.
        if (!disposable.isDisposed()) {
            disposable.onNext(statistics);
        }
    }
}
