package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.ref.Reference;
import java.net.Socket;

/**
 * Ties the streams of one call to a pooled connection. Fields are guarded by the pool's lock.
 */
public final class StreamAllocation {
    // Fixed to true, so the holdsLock checks never run.
    public static final boolean assertionsOff = true;
    public final ConnectionPool connectionPool;
    // Where the call was made, handed to the connection's allocation reference.
    public final Object callStack;
    public Connection connection;
    public boolean connectionAcquired;
    public HttpCodec codec;
    public boolean released;

    public StreamAllocation(ConnectionPool connectionPool, Object callStack) {
        this.connectionPool = connectionPool;
        this.callStack = callStack;
    }

    /**
     * Gives up what the flags say: the connection's new streams, this allocation, the finished
     * stream's codec. Once the connection carries nothing for this allocation, it is released;
     * the socket of a connection the pool then drops is returned for closing.
     */
    public final Socket deallocate(boolean noNewStreams, boolean released, boolean streamFinished) {
        if (streamFinished) {
            this.codec = null;
        }
        if (released) {
            this.released = true;
        }
        Socket socket = null;
        Connection connection = this.connection;
        if (connection != null) {
            if (noNewStreams) {
                connection.noNewStreams = true;
            }
            if (this.codec == null && (this.released || connection.noNewStreams)) {
                release(connection);
                if (connection.allocations.isEmpty()) {
                    connection.idleAtNanos = System.nanoTime();
                    if (connectionPool.removeIfEmpty(connection)) {
                        socket = connection.socket;
                    }
                }
                this.connection = null;
            }
        }
        return socket;
    }

    private void release(Connection connection) {
        for (int i = 0; i < connection.allocations.size(); i++) {
            if (((Reference) connection.allocations.get(i)).get() == this) {
                connection.allocations.remove(i);
                return;
            }
        }
        throw new IllegalStateException();
    }
}
