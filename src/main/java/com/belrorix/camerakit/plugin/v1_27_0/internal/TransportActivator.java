/*
 * Completes a pending transport switch on the TransportManager. It clears pendingTask, then closes
 * this holder's transport if one is already active. Otherwise, if this holder's transport is still
 * the pending one, it promotes it to readyTransport and reports READY.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TransportActivator implements Runnable {
    public final TransportHolder owner;

    public TransportActivator(TransportHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void run() {
        TransportHolder holder = this.owner;
        TransportManager manager = holder.manager;
        manager.pendingTask = null;
        if (manager.activeTransport != null) {
            Checks.checkState("Unexpected non-null activeTransport", manager.readyTransport == null);
            TransportHolder holder2 = this.owner;
            holder2.transport.close(holder2.manager.activeTransport);
            return;
        }
        Marker6 pendingTransport = manager.pendingTransport;
        Marker6 transport = holder.transport;
        // A transport that is no longer pending is left alone, so a superseded activation only
        // clears pendingTask.
        if (pendingTransport == transport) {
            manager.readyTransport = transport;
            TransportManager manager2 = this.owner.manager;
            manager2.pendingTransport = null;
            ConnectivityState state = ConnectivityState.READY;
            manager2.stateTracker.reset();
            manager2.notifyState(ChannelStateInfo.forNonError(state));
        }
    }
}
