/*
 * Holds a monitor and one RunningStatistics object. When run, it removes that object from the
 * monitor's listeners collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ListenerRemovalTask3 implements Action3 {
  public final DefaultPerformanceMonitor listeners;
  public final RunningStatistics listener;

  public ListenerRemovalTask3(DefaultPerformanceMonitor s, RunningStatistics l) {
    this.listeners = s;
    this.listener = l;
  }

  @Override
  public final void run() {
    this.listeners.listeners.remove(this.listener);
  }
}
