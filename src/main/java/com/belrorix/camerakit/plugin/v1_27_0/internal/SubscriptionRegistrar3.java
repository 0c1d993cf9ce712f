/*
 * On subscription, creates a RunningStatistics, adds it to the player's listeners and arranges for
 * a RemoveFromSetTask2 to run on disposal, then emits the statistics object once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionRegistrar3 implements ThrowingConsumer {
    public final DefaultAudioPlayer player;

    public SubscriptionRegistrar3(DefaultAudioPlayer defaultAudioPlayer) {
        this.player = defaultAudioPlayer;
    }

    @Override
    public final void consume(Emitter2 emitter2) {
        RunningStatistics runningStatistics = new RunningStatistics();
        SubscriberRef subscriber = (SubscriberRef) emitter2;
        if (!subscriber.isDisposed()) {
            // The disposal action is attached before the listener is added, so a dispose at any
            // later point runs the removal task.
            DisposableHelper.set(subscriber, Disposables2.fromAction(new RemoveFromSetTask2(this.player, runningStatistics)));
            this.player.listeners.add(runningStatistics);
        }
        // Checked again because the subscriber may have been disposed between the two steps.
        if (!subscriber.isDisposed()) {
            subscriber.onNext(runningStatistics);
        }
    }
}
