/*
 * When run, removes one statistics element from the applicator's listeners. Running it again only
 * repeats the removal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveOnDispose implements Action3 {

  public final DefaultFilterApplicator3 set;

  public final RunningStatistics element;

  public RemoveOnDispose(DefaultFilterApplicator3 set, RunningStatistics element) {
    this.set = set;
    this.element = element;
  }

  @Override
  public final void run() {
    this.set.listeners.remove(this.element);
  }
}
