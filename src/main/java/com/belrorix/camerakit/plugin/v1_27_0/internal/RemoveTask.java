/*
 * Implements Action3 so that removing one RunningStatistics listener from a ListenerRegistry's
 * listeners can wait until run is called.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveTask implements Action3 {
    public final ListenerRegistry owner;
    public final RunningStatistics listener;

    public RemoveTask(ListenerRegistry owner, RunningStatistics listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        owner.listeners.remove(listener);
    }
}
