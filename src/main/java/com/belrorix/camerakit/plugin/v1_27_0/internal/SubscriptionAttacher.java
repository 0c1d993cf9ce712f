/*
 * On subscription, creates a new RunningStatistics object, adds it to the lens core's statistics
 * and emits it to the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

final public class SubscriptionAttacher implements ThrowingConsumer {
    public final DefaultLensCore lensCore;

    public SubscriptionAttacher(DefaultLensCore lensCoreImpl) {
        lensCore = lensCoreImpl;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        RunningStatistics runningStatistics = new RunningStatistics();
        SubscriberRef ref = (SubscriberRef)emitter;

        // Disposal is hooked before the object is added, so disposing the subscription runs
        // RemoveListenerTask3 with this same statistics object; an already-disposed subscriber
        // registers nothing.
        if (!ref.isDisposed()) {
            DisposableHelper.set(ref, Disposables2.fromAction(new RemoveListenerTask3(lensCore, runningStatistics)));
            lensCore.statistics.add(runningStatistics);
        }

        // Checked again because disposal may have happened after registration, in which case
        // onNext is skipped.
        if (!ref.isDisposed()) {
            ref.onNext(runningStatistics);
        }
    }
}
