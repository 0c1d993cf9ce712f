/*
 * Holds one PendingTask; the two-argument constructor ignores its int flags and delegates to the
 * first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PendingTaskHolder {
  public final PendingTask task;

  public PendingTaskHolder(PendingTask task) {
    this.task = task;
  }

  public PendingTaskHolder(PendingTask task, int flags) {
    this(task);
  }
}
