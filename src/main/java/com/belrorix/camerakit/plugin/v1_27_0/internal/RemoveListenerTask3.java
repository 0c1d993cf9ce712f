/*
 * Action that, when run, removes the given RunningStatistics listener from the owner's listeners
 * collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveListenerTask3 implements Action3 {

    public final ListenerHolder owner;
    public final RunningStatistics listener;

    public RemoveListenerTask3(final ListenerHolder owner, final RunningStatistics listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.listeners.remove(this.listener);
    }
}
