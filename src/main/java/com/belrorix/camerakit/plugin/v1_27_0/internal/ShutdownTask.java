/*
 * Shuts down a subchannel owner; if its state is already SHUTDOWN, the run does nothing, so
 * repeated runs have no further effect. Otherwise it records the reason, detaches the active and
 * pending transports and moves to SHUTDOWN. It then resets the address index and queues
 * termination when no transports remain. Next it cancels the reconnect task and any pending
 * shutdown-due-to-update. Finally it shuts down the detached transports with the same status.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ShutdownTask implements Runnable {
    public final SubchannelOwner owner;
    public final ErrorInfo2 status;

    public ShutdownTask(SubchannelOwner owner, ErrorInfo2 errorInfo2) {
        this.owner = owner;
        this.status = errorInfo2;
    }

    @Override
    public final void run() {
        if (this.owner.stateInfo.state != ConnectivityState.SHUTDOWN) {
            SubchannelOwner owner1 = this.owner;
            owner1.shutdownReason = this.status;
            // Both transports are captured before their fields are cleared, so they can still be
            // shut down at the end once the owner no longer refers to them.
            ListenerRegistry registryA = owner1.activeTransport;
            ListenerRegistry internalSubchannelA = this.owner.pendingTransport;
            SubchannelOwner owner2 = this.owner;
            owner2.activeTransport = null;
            owner2.pendingTransport = null;
            ConnectivityState state2 = ConnectivityState.SHUTDOWN;
            // The state change and the timer handling each follow a checkInContext call on the
            // owner's syncContext, so this task is expected to run inside that context.
            owner2.syncContext.checkInContext();
            owner2.gotoState(ChannelStateInfo.forNonError(state2));
            this.owner.addressIndex.reset();
            // A TaskTerminator is queued and the sync context drained only when the transports
            // collection is already empty.
            if (this.owner.transports.isEmpty()) {
                SubchannelOwner owner3 = this.owner;
                SyncContext failureContainer = owner3.syncContext;
                failureContainer.executeLater(new TaskTerminator(owner3));
                failureContainer.drain();
            }
            SubchannelOwner owner4 = this.owner;
            owner4.syncContext.checkInContext();
            ScheduledTask inactivityTimer = owner4.reconnectTask;
            if (inactivityTimer != null) {
                // The runnable's cancelled flag is set in addition to cancelling the future
                // without interruption. Both reconnect fields are then cleared so no stale task or
                // policy remains.
                inactivityTimer.runnable.cancelled = true;
                inactivityTimer.future.cancel(false);
                owner4.reconnectTask = null;
                owner4.reconnectPolicy = null;
            }
            ScheduledTask inactivityTimer2 = this.owner.shutdownDueToUpdateTask;
            if (inactivityTimer2 != null) {
                inactivityTimer2.runnable.cancelled = true;
                inactivityTimer2.future.cancel(false);
                // A pending shutdown-due-to-update is cancelled, and its transport is shut down
                // now with this task's status.
                this.owner.shutdownDueToUpdateTransport.shutdown(this.status);
                SubchannelOwner owner5 = this.owner;
                owner5.shutdownDueToUpdateTask = null;
                owner5.shutdownDueToUpdateTransport = null;
            }

            if (registryA != null) {
                registryA.shutdown(this.status);
            }
            if (internalSubchannelA != null) {
                internalSubchannelA.shutdown(this.status);
            }
        }
    }
}
