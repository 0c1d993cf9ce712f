/*
 * An action that, when run, removes the captured RunningStatistics from the items of the given
 * ListenerSet.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ListenerRemovalTask implements Action3 {
    public final ListenerSet listeners;
    public final RunningStatistics listener;

    public ListenerRemovalTask(ListenerSet list, RunningStatistics runningStatistics) {
        this.listeners = list;
        this.listener = runningStatistics;
    }

    @Override
    public final void run() {
        this.listeners.items.remove(this.listener);
    }
}
