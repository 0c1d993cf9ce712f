/*
 * Action that removes its captured entry from the registry's entries collection when run.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveEntryTask2 implements Action3 {
    public final RunningStatistics entry;
    public final EntryRegistry registry;

    public RemoveEntryTask2(EntryRegistry registry, RunningStatistics entry) {
        this.registry = registry;
        this.entry = entry;
    }

    @Override
    public final void run() {
        this.registry.entries.remove(this.entry);
    }
}
