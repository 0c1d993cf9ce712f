/*
 * Reacts to connectivity changes of one pick-first child balancer on behalf of a ChildHelper.
 * onEvent must run inside the balancer's synchronization context, after the balancer has started,
 * and while the balancer holds exactly one address group. If the balancer is still the one
 * registered for that group, it queues follow-up work on the channel or subchannel. It then stores
 * the new state info in the subchannel attributes and asks the helper to recompute the overall
 * balancing state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.HashMap;
import java.util.List;

public final class ChildStateListener implements ResultListener {

    public final ChildHelper helper;
    public final LoadBalancerBase delegate;

    public ChildStateListener(ChildHelper childHelper, PickFirstLoadBalancer loadBalancer) {
        this.helper = childHelper;
        this.delegate = loadBalancer;
    }

    @Override
    public final void onEvent(ChannelStateInfo newState) {
        final ChildHelper childHelper = helper;
        final LoadBalancerBase loadBalancer = delegate;
        HashMap childBalancers = childHelper.childMap;
        PickFirstLoadBalancer pickFirstLoadBalancer = (PickFirstLoadBalancer) loadBalancer;
        pickFirstLoadBalancer.channel.syncContext.throwIfNotInThisSynchronizationContext();
        Checks.checkState("not started", pickFirstLoadBalancer.started);
        List groups = pickFirstLoadBalancer.groups;
        Checks.checkArgument(groups, "%s does not have exactly one group", groups.size() == 1);
        AddressGroup addressGroup = (AddressGroup) groups.get(0);

        // Only react when this balancer is still the one registered for its address group.
        if (childBalancers.get(new AddressGroup(addressGroup.addresses, IdentityMapWrapper.EMPTY)) == loadBalancer) {
            ConnectivityState state = newState.state;
            ConnectivityState transientFailure = ConnectivityState.TRANSIENT_FAILURE;
            // Both TRANSIENT_FAILURE and IDLE queue a cancel task on the helper's channel context,
            // which is then drained at once.
            if (state == transientFailure || state == ConnectivityState.IDLE) {
                ChannelWrapper channel = (ChannelWrapper) childHelper.wrapper;
                channel.channel.syncContext.throwIfNotInThisSynchronizationContext();
                SyncContext multiplexer = channel.channel.syncContext;
                multiplexer.executeLater(new CancelRunnable(channel));
                multiplexer.drain();
            }

            ConnectivityState idle = ConnectivityState.IDLE;
            if (newState.state == idle) {
                pickFirstLoadBalancer.channel.syncContext.throwIfNotInThisSynchronizationContext();
                Checks.checkState("not started", pickFirstLoadBalancer.started);
                InternalSubchannel internalSubchannel = pickFirstLoadBalancer.internalSubchannel;
                // A transport is started only when none is active, so a repeated IDLE event does
                // not start a second one.
                if (internalSubchannel.activeTransport == null) {
                    SyncContext subchannelContext = internalSubchannel.syncContext;
                    subchannelContext.executeLater(new StartTransportTask(internalSubchannel));
                    subchannelContext.drain();
                }
            }

            IdentityMapWrapper attributes = pickFirstLoadBalancer.subchannel.attributes;
            AttributeKey stateInfoKey = ChildHelper.STATE_INFO;
            // The subchannel must carry a STATE_INFO holder; it is passed through checkNotNull
            // before its value is read.
            ValueHolder prevState = (ValueHolder) Checks.checkNotNull(
                    (ValueHolder) attributes.entries.get(stateInfoKey), "STATE_INFO");
            // A transient failure is kept until the child moves on to something other than CONNECTING or IDLE.
            if (!((ChannelStateInfo) prevState.value).state.equals(transientFailure)
                    || !newState.state.equals(ConnectivityState.CONNECTING) && !newState.state.equals(idle)) {
                // Example: previous TRANSIENT_FAILURE and new CONNECTING leaves the stored state
                // as it is and skips the update; previous READY and new CONNECTING stores
                // CONNECTING and recomputes the balancing state.
                prevState.value = newState;
                childHelper.updateBalancingState();
            }
        }
    }

}
