/*
 * Emits one fresh statistics object per subscription and registers it in the monitor's listener
 * list. A removal task is tied to the subscriber's disposal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DisposableAttacher implements ObservableSource3 {

    public final DefaultPerformanceMonitor monitor;

    public DisposableAttacher(DefaultPerformanceMonitor defaultPerformanceMonitor) {

        this.monitor = defaultPerformanceMonitor;
    }

    @Override
    public void consume(Emitter2 emitter) {
        RunningStatistics stats = new RunningStatistics();
        SubscriberRef ref = (SubscriberRef) emitter;
        if (!ref.isDisposed()) {
            // Disposal is hooked up before the add, so disposing the subscriber later removes this
            // stats object.
            DisposableHelper.set(ref, Observable2.fromAction(new ListenerRemovalTask3(monitor, stats)));
            monitor.listeners.add(stats);
        }
        // Checked again because the subscriber may have been disposed during registration.
        if (!ref.isDisposed()) {
            ref.onNext(stats);
        }
    }
}
