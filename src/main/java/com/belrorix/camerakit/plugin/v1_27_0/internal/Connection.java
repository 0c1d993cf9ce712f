package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.Socket;
import java.util.ArrayList;

/**
 * A pooled connection: its socket, the route it took and the allocations of the streams it
 * carries.
 */
public final class Connection {
    public final Route route;
    public final Socket socket;
    // The HTTP/2 connection multiplexing streams over the socket; null for HTTP/1.
    public Object multiplexedConnection;
    // How many streams the connection may carry at once: one for HTTP/1.
    public int allocationLimit = 1;
    public final ArrayList allocations = new ArrayList();
    public boolean noNewStreams;
    public long idleAtNanos = Long.MAX_VALUE;

    public Connection(Route route, Socket socket) {
        this.route = route;
        this.socket = socket;
    }

    /**
     * Whether a stream to address may use this connection. Only the connection's own host is
     * served; route is the route a caller already has, if any.
     */
    public final boolean isEligible(Address address, Route route) {
        if (allocations.size() >= allocationLimit || noNewStreams) {
            return false;
        }
        if (!this.route.address.equalsNonHost(address)) {
            return false;
        }
        return address.url.host.equals(this.route.address.url.host);
    }

    @Override
    public final String toString() {
        return "Connection{" + route.address.url.host + ":" + route.address.url.port + "}";
    }
}
