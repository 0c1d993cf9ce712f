/*
 * Reacts to connectivity changes of one subchannel by choosing a result for the helper's balancing
 * state. SHUTDOWN is ignored. TRANSIENT_FAILURE and IDLE first queue a CancelRunnable on the
 * channel's synchronization context and drain it, which requires the caller to be inside that
 * context. IDLE then yields a task holding helper and subchannel, CONNECTING an empty result,
 * READY a result carrying the subchannel with OK status, and TRANSIENT_FAILURE one carrying the
 * error status.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubchannelStateListener implements ResultListener {

  public final SubchannelBalancer helper;
  public final SubchannelBase subchannel;

  public SubchannelStateListener(SubchannelBalancer helper,
      ManagedSubchannel subchannel) {
    this.helper = helper;
    this.subchannel = subchannel;
  }

  @Override
  public final void onEvent(ChannelStateInfo connectivityStateInfo) {
    ResultBase resultBase;
    SubchannelBalancer helper = this.helper;
    SubchannelBase subchannel = this.subchannel;
    // getClass serves as a null check on the helper.
    helper.getClass();
    ConnectivityState connectivityState = connectivityStateInfo.state;
    if (connectivityState != ConnectivityState.SHUTDOWN) {
      if (connectivityState == ConnectivityState.TRANSIENT_FAILURE ||
          connectivityState == ConnectivityState.IDLE) {
        ChannelHelper channelHelper = (ChannelHelper) helper.channelHelper;
        // Throws unless the caller is already running in the channel's synchronization context.
        channelHelper.channel.syncContext.throwIfNotInContext();
        SyncContext syncContext = channelHelper.channel.syncContext;
        CancelRunnable cancelRunnable = new CancelRunnable(channelHelper);
        syncContext.executeLater(cancelRunnable);
        syncContext.drain();
      }
      switch (connectivityState) {
        case IDLE:
          ShutdownSubchannelTask idleTask = new ShutdownSubchannelTask(helper, subchannel);
          resultBase = idleTask;
          break;
        case CONNECTING:
          Result2 result3 = Result2.EMPTY;
          NonNullResult nonNullResult = new NonNullResult(result3);
          resultBase = nonNullResult;
          break;
        case READY:
          Result2 result = new Result2((SubchannelBase) Checks.checkNotNull(subchannel, "subchannel"),
              ErrorInfo2.OK, false);
          nonNullResult = new NonNullResult(result);
          resultBase = nonNullResult;
          break;
        case TRANSIENT_FAILURE:
          ErrorInfo2 status = connectivityStateInfo.status;
          Result2 result2 = Result2.EMPTY;
          // A TRANSIENT_FAILURE must carry a non-OK status; an OK status is rejected here.
          Checks.checkArgument("error status shouldn't be OK", !status.isOk());
          Result2 failure = new Result2(null, status, false);
          nonNullResult = new NonNullResult(failure);
          resultBase = nonNullResult;
          break;
        // Any state not handled above throws, with the state appended to the message.
        default:
          StringBuilder stringBuilder = new StringBuilder("Unsupported state:");
          stringBuilder.append(connectivityState);
          IllegalArgumentException iArgumentException = new IllegalArgumentException(stringBuilder.toString());
          throw iArgumentException;
      }
      // Passes the raw state together with the chosen result to the channel helper.
      helper.channelHelper.updateBalancingState(connectivityState, resultBase);
    }
  }
}
