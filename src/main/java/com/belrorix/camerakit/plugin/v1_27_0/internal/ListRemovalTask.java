/*
 * Action3 whose run removes one RunningStatistics entry from a MainThreadDispatcher's entries.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ListRemovalTask implements Action3 {
    public final MainThreadDispatcher listeners;
    public final RunningStatistics entry;

    public ListRemovalTask(MainThreadDispatcher listeners, RunningStatistics entry) {
        this.listeners = listeners;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Removes only this task's entry object, so other entries stay registered.
        listeners.entries.remove(entry);
    }
}
