/*
 * Handles a failed name resolution for a channel. It logs a warning with the channel's log id and
 * the error, clears the selector if it is still the initial one, records the ERROR resolution
 * state, and, if this listener's helper is still the channel's lbHelper, passes the error to the
 * balancer delegate and schedules a retry.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Level;

public final class NameResolutionFailureTask implements Runnable {

    public final ResolverListener owner;

    public final ErrorInfo2 status;

    public NameResolutionFailureTask(ResolverListener listener, ErrorInfo2 errorInfo) {
        this.owner = listener;
        this.status = errorInfo;
    }

    @Override
    public final void run() {
        ResolverListener model = this.owner;
        ErrorInfo2 status2 = this.status;
        // Called only so a null owner fails here with NullPointerException.
        model.getClass();
        ChannelImpl.logger.log(Level.WARNING, "[{0}] Failed to resolve name. status={1}", new Object[]{model.channel.logId, status2});
        SelectorHolder im = model.channel.selectorHolder;
        // The selector is reset only while it is still the initial one; an already replaced
        // selector is left alone.
        if (im.selector.get() == ChannelImpl.initialSelector) {
            im.updateSelector(null);
        }
        ChannelImpl model2 = model.channel;
        // The channel-log message is written only when the state first changes to ERROR, while the
        // Java logger warning above is written on every failure.
        if (model2.lastResolutionState != ResolutionStatus.ERROR) {
            model2.channelLogger.logWithArgs(LogLevel3.WARNING, "Failed to resolve name: {0}", status2);
            model.channel.lastResolutionState = ResolutionStatus.ERROR;
        }
        // Reference comparison: when the helper is no longer the channel's lbHelper, the balancer
        // is not told and no retry is scheduled.
        if (model.helper == model.channel.lbHelper) {
            model.helper.balancer.delegate.handleNameResolutionError(status2);
            model.scheduleRetry();
        }
    }
}
