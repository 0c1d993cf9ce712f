/*
 * Runnable that, when run, passes the stored Metadata to onHeaders of the owner's delegate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnsubscribeTask implements Runnable {
  public final DeferredSubscriber owner;
  public final Metadata task;

  public UnsubscribeTask(DeferredSubscriber owner, Metadata task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    owner.delegate.onHeaders(task);
  }
}
