/*
 * Action that, when run, removes the given statistics item from the owner operation's accumulators
 * collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveFromSetAction implements Action3 {

  public final Operation owner;

  public final RunningStatistics item;

  public RemoveFromSetAction(Operation owner, RunningStatistics item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void run() {
    owner.accumulators.remove(item);
  }
}
