/*
 * Timeout action for a KeepAliveMonitor. When run, it moves the connection to DISCONNECTED under
 * the monitor's lock. Only when that is a real change of state does it shut down the pinger's
 * transport with an UNAVAILABLE error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeepAliveTimeoutTask implements Runnable {

    public final KeepAliveMonitor connection;

    public KeepAliveTimeoutTask(KeepAliveMonitor conn) {
        this.connection = conn;
    }

    @Override
    public final void run() {
        KeepAliveMonitor conn;
        boolean shutdown;
        // Reading and setting the state under one monitor lock means that, of several timeouts
        // firing together, only the first sees a non-DISCONNECTED state and triggers shutdown.
        synchronized (this.connection) {
            conn = this.connection;
            KeepAliveState state = conn.state;
            KeepAliveState disconnected = KeepAliveState.DISCONNECTED;
            if (state != disconnected) {
                conn.state = disconnected;
                shutdown = true;
            } else {
                shutdown = false;
            }
        }

        // The shutdown call happens after the synchronized block, so the monitor is not held while
        // the transport is torn down.
        if (shutdown) {
            conn.pinger.transport.shutdownNow(ErrorInfo2.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
        }

    }
}
