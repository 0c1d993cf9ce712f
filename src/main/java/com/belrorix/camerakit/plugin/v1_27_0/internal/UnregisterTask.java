/*
 * Runnable that removes the given listener from its owner's core listener list when run.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnregisterTask implements Runnable {
    public final ListenerHost owner;
    public final InputStreamSource listener;

    public UnregisterTask(ListenerHost listenerHost, InputStreamSource inputStreamSource) {
        this.owner = listenerHost;
        this.listener = inputStreamSource;
    }

    @Override
    public final void run() {
        // Removal happens only when run is called, not when the task is created.
        this.owner.core.listeners.remove(this.listener);
    }
}
