/*
 * Load balancer that keeps a single subchannel over all resolved addresses. The first non-empty
 * resolution creates and starts it, reports CONNECTING and requests a connection; later
 * resolutions only update its addresses. An empty list or a resolution error shuts the subchannel
 * down and reports TRANSIENT_FAILURE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class PickFirstLoadBalancer extends LoadBalancerBase {

    public final AbstractRequestHandler helper;
    /**
     * Null until the first usable resolution, and null again after a name resolution error.
     */
    public Subchannel subchannel;

    public PickFirstLoadBalancer(AbstractRequestHandler helper) {
        this.helper = (AbstractRequestHandler) Checks.checkNotNull(helper, "helper");
    }

    @Override
    public void shutdown() {
        if (subchannel != null) {
            subchannel.shutdown();
        }
    }

    @Override
    public void handleNameResolutionError(ErrorInfo2 error) {
        if (subchannel != null) {
            subchannel.shutdown();
            subchannel = null;
        }
        Result2 emptyResult = Result2.EMPTY;
        Checks.checkArgument("error status shouldn't be OK", !error.isOk());
        // The reported result holds no subchannel, only the error.
        helper.updateState(
                ChannelState.TRANSIENT_FAILURE,
                new NonNullResult(new Result2(null, error, false)));
    }

    @Override
    public boolean acceptResolvedConfig(ResolvedAddresses resolvedAddresses) {
        List addressGroups = resolvedAddresses.addresses;
        // An empty list becomes an UNAVAILABLE error naming the addresses and attributes, and
        // false tells the caller the addresses were not accepted.
        if (addressGroups.isEmpty()) {
            handleNameResolutionError(ErrorInfo2.UNAVAILABLE.withDescription(
                    "NameResolver returned no usable address. addrs=" + resolvedAddresses.addresses
                            + ", attrs=" + resolvedAddresses.attributes));
            return false;
        }

        if (subchannel == null) {
            AddressGroup args = new AddressGroupBuilder().addresses(addressGroups).build();
            ChannelHelperImpl channelHelper = (ChannelHelperImpl) helper;
            // Creation must run inside the channel's synchronization context and not while the
            // channel is terminating; either check throws otherwise.
            channelHelper.channel.syncContext.throwIfNotInContext();
            Checks.checkState("Channel is being terminated", !channelHelper.channel.terminating);
            PendingTask channel = channelHelper.channel;
            final Subchannel subchannel = new Subchannel(channel, args, channelHelper);
            subchannel.start(new SubchannelStateListener(this, subchannel));
            this.subchannel = subchannel;

            helper.updateState(ChannelState.CONNECTING, new NonNullResult(new Result2(
                    (SubchannelBase) Checks.checkNotNull(subchannel, "subchannel"), ErrorInfo2.OK, false)));
            // Request a connection unless the subchannel already has a transport.
            channel.syncContext.throwIfNotInContext();
            Checks.checkState("not started", subchannel.started);
            InternalSubchannel internalSubchannel = subchannel.internalSubchannel;
            // The connect task is queued and drained at once on the internal subchannel's context,
            // only when no transport is active.
            if (internalSubchannel.activeTransport == null) {
                SyncContext syncContext = internalSubchannel.syncContext;
                syncContext.executeLater(new ConnectTask(internalSubchannel));
                syncContext.drain();
            }
        } else {
            // Later resolutions reuse the same subchannel with the new address groups instead of
            // recreating it.
            subchannel.updateAddresses(addressGroups);
        }
        return true;
    }
}
