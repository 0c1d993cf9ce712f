/*
 * Applies a new address group list to a ManagedSubchannel. If the address currently in use still
 * appears in the new list, the subchannel keeps pointing at it. If it is gone, a READY subchannel
 * detaches its transport and goes IDLE, and a CONNECTING one shuts down its pending transport and
 * reconnects. A detached ready transport is not closed at once. It becomes the closing transport
 * and is shut down five seconds later by a task on the owner's scheduler, and any earlier delayed
 * shutdown is forced first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.SocketAddress;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AddressChangeTask implements Runnable {

    public final ManagedSubchannel owner;
    public final List addresses;

    public AddressChangeTask(ManagedSubchannel owner, List addresses) {
        this.owner = owner;
        this.addresses = addresses;
    }

    @Override
    public final void run() {
        int matched;
        PositionState positionState = this.owner.addressIndex;
        // The current address must be read before the position state is reset, because the reset
        // moves the indices off it.
        SocketAddress socketAddress = (SocketAddress) ((AddressGroup) positionState.items.get(positionState.currentIndex)).addresses.get(positionState.currentOffset);
        positionState = this.owner.addressIndex;
        positionState.items = this.addresses;
        // Reset only after the items are swapped, so the index and offset refer to the new list.
        positionState.reset();
        this.owner.addressGroups = this.addresses;
        ListenerRegistry listenerRegistry = null;
        // In any other state the freshly reset position is kept as is.
        if (this.owner.stateInfo.state == ConnectionState.READY || this.owner.stateInfo.state == ConnectionState.CONNECTING) {
            PositionState positionState2 = this.owner.addressIndex;
            int groupIndex = 0;
            // Keep pointing at the current address if it is still in the new list.
            while (true) {
                matched = 0;
                if (groupIndex >= positionState2.items.size()) {
                    break;
                }
                // Example: with new groups [[a, b], [c]] and current address c, group 0 gives -1
                // and group 1 gives 0, so the position becomes group 1, offset 0.
                int indexOf = ((AddressGroup) positionState2.items.get(groupIndex)).addresses.indexOf(socketAddress);
                if (indexOf == -1) {
                    groupIndex++;
                } else {
                    positionState2.currentIndex = groupIndex;
                    positionState2.currentOffset = indexOf;
                    matched = 1;
                    break;
                }
            }
            if (matched == 0) {
                if (this.owner.stateInfo.state == ConnectionState.READY) {
                    // The ready transport is kept in a local so that it can be shut down after a
                    // delay rather than dropped.
                    listenerRegistry = this.owner.activeTransport;
                    this.owner.activeTransport = null;
                    this.owner.addressIndex.reset();
                    ManagedSubchannel.setState(this.owner, ConnectionState.IDLE);
                } else {
                    this.owner.pendingTransport.shutdown(ErrorInfo2.UNAVAILABLE.withDescription("InternalSubchannel closed pending transport due to address change"));
                    this.owner.pendingTransport = null;
                    this.owner.addressIndex.reset();
                    ManagedSubchannel.reconnect(this.owner);
                }
            }
        }
        if (listenerRegistry != null) {
            // Only one delayed shutdown is tracked, so an earlier one is finished now: its
            // transport is shut down at once and its timer cancelled.
            if (this.owner.shutdownTask != null) {
                this.owner.closingTransport.shutdown(ErrorInfo2.UNAVAILABLE.withDescription("InternalSubchannel closed transport early due to address change"));
                TransportTask transportTask = this.owner.shutdownTask;
                // The flag is set as well as cancelling the future, because cancel(false) does not
                // stop a task that has already started or been handed on.
                transportTask.runnable.cancelled = true;
                transportTask.future.cancel(false);
                this.owner.shutdownTask = null;
                this.owner.closingTransport = null;
            }
            this.owner.closingTransport = listenerRegistry;
            ChannelExecutor executor = this.owner.executor;
            TransportAddressChangeTask shutdownAction = new TransportAddressChangeTask(this);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ScheduledExecutorService scheduler = this.owner.scheduler;
            // getClass() throws NullPointerException here if the executor is null, before anything
            // is scheduled.
            executor.getClass();
            CancellableRunnable2 cancellable = new CancellableRunnable2(shutdownAction);
            // After 5 seconds the scheduler hands the action to the owner's executor, unless the
            // cancellable wrapper was cancelled first.
            ScheduledFuture future = scheduler.schedule(new ScheduledRunnable(executor, cancellable, shutdownAction), 5L, timeUnit);
            this.owner.shutdownTask = new TransportTask(cancellable, future);
        }
    }
}
