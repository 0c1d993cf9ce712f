/*
 * Action whose run removes the captured RunningStatistics listener from the owner's listeners
 * collection; both the owner and the listener are fixed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ListenerRemovalTask4 implements Action3 {
    public final ListenerOwner owner;
    public final RunningStatistics listener;

    public ListenerRemovalTask4(ListenerOwner listenerOwner, RunningStatistics runningStatistics) {
        this.owner = listenerOwner;
        this.listener = runningStatistics;
    }

    @Override
    public final void run() {
        this.owner.listeners.remove(this.listener);
    }
}
