package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PickerUpdateRunnable implements Runnable {

  public final ChannelConnectivity state;
  public final ChannelPicker result;
  public final BalancerHelper owner;

  public PickerUpdateRunnable(BalancerHelper owner, ChannelPicker result, ChannelConnectivity state) {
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
    ChannelPicker picker = this.result;
    channel.picker = picker;
    channel.delayedTransport.reprocess(picker);
    if (this.state != ChannelConnectivity.SHUTDOWN) {
      helper.channel.channelLogger.log(LogLevel3.INFO, "Entering {0} state with picker: {1}", this.state, this.result);
      BalancerHelper current = this.owner;
      current.channel.stateManager.gotoState(this.state);
    }

  }
}
