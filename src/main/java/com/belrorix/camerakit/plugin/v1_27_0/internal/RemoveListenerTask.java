/*
 * Action that removes one RunningStatistics listener from the holder's subscriptions when run. The
 * collection is read from the holder at run time, not captured at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveListenerTask implements Action3 {
    public final SubscriptionHolder listeners;
    public final RunningStatistics listener;

    public RemoveListenerTask(SubscriptionHolder subscriptionHolder, RunningStatistics runningStatistics) {
        this.listeners = subscriptionHolder;
        this.listener = runningStatistics;
    }

    @Override
    public final void run() {
        this.listeners.subscriptions.remove(this.listener);
    }
}
