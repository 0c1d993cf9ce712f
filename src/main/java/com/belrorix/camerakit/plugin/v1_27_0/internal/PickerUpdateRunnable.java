/*
 * Installs a new picker and connectivity state on a channel, but only while the helper that queued
 * this task is still the channel's current balancer helper. An update from a replaced helper is
 * dropped without effect.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PickerUpdateRunnable implements Runnable {

  public final ChannelState state;
  public final AbstractResultBase result;
  public final BalancerHelper owner;

  public PickerUpdateRunnable(BalancerHelper owner, AbstractResultBase result, ChannelState state) {
    this.owner=owner;
    this.result=result;
    this.state=state;
  }

  @Override
  public final void run() {
    BalancerHelper helper = this.owner;
    if (helper.channel.balancerHelper != helper) {
      return;
    }
    PendingTask channel = helper.channel;
    AbstractResultBase picker = this.result;
    channel.picker = picker;
    // The delayed transport reprocesses with the new picker before any state change is logged or
    // applied.
    channel.delayedTransport.reprocess(picker);
    // For SHUTDOWN the picker is still installed, but nothing is logged and the state manager does
    // not move.
    if (this.state != ChannelState.SHUTDOWN) {
      helper.channel.channelLogger.logWithArgs(LogLevel3.INFO, "Entering {0} state with picker: {1}", this.state, this.result);
      BalancerHelper current = this.owner;
      current.channel.stateManager.gotoState(this.state);
    }

  }
}
