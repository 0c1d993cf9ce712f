/*
 * Starts a managed subchannel's connection: it must run in the channel's sync context with the
 * subchannel already started, and, if the connector has no active transport, it queues a
 * ConnectTask and drains the executor, otherwise it does nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StartTask implements Runnable {
    public final ShutdownSubchannelTask owner;

    public StartTask(ShutdownSubchannelTask task) {
        this.owner = task;
    }

    @Override
    public final void run() {
        ManagedSubchannel subchannel = (ManagedSubchannel) this.owner.subchannel;
        subchannel.channel.syncContext.throwIfNotInContext();
        Checks.checkState("not started", subchannel.started);
        SubchannelConnector connector = subchannel.connector;
        if (connector.activeTransport == null) {
            SerialExecutor executor = connector.executor;
            executor.enqueue(new ConnectTask(connector));
            executor.drain();
        }
    }
}
