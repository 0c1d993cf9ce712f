/*
 * An action that, when run, removes one RunningStatistics entry from a DefaultTracker's listeners
 * collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveEntryAction implements Action3 {
  public final DefaultTracker registry;
  public final RunningStatistics entry;

  public RemoveEntryAction(DefaultTracker tracker, RunningStatistics statistics) {
    this.registry = tracker;
    this.entry = statistics;
  }

  public final void run() {
    this.registry.listeners.remove(this.entry);
  }
}
