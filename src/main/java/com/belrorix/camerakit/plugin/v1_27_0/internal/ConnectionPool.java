/*
 * Keeps a deque of connections for reuse. acquireConnection and releaseAndGetSocket bind a
 * StreamAllocation to a matching pooled connection, put adds a connection and starts the
 * background cleanup, and removeIfEmpty drops a connection that takes no new streams. cleanUp, run
 * through cleanupRunnable on the shared executor, prunes allocation references whose referents
 * were collected, logs them as leaks, and evicts the connection idle longest once it passes the
 * keep-alive or idle connections exceed the limit. Every method except cleanUp assumes the caller
 * holds this pool's monitor; cleanUp takes the monitor itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
  /**
   * Set to true in the static initializer, so every holdsLock assertion in this class is skipped.
   */
  private static final boolean assertionsOff;
  /**
   * Shared by all pools: it keeps no core threads, has no practical thread limit and ends idle
   * threads after 60 seconds, and the SynchronousQueue hands each task straight to a thread.
   */
  public static final ThreadPoolExecutor executor;
  public final RouteDatabase routeDatabase = new RouteDatabase();

  /**
   * Idle connections tolerated before cleanUp evicts one even within keep-alive; always 5 here.
   */
  public final int maxIdleConnections;
  /**
   * Keep-alive of 5 units of the constructor's TimeUnit, held in nanoseconds; the default
   * constructor gives 5 minutes, which is 300,000,000,000 ns.
   */
  public final long keepAliveDurationNs;
  public final DelayedTaskLoop cleanupRunnable = new DelayedTaskLoop(this);
  public final ArrayDeque connections = new ArrayDeque();

  /**
   * True from the moment put submits cleanupRunnable until cleanUp finds no connections and
   * returns -1.
   */
  public boolean cleanupScheduled;

  static {
    assertionsOff = true;
    // Reading the field initializes Timeouts before the executor is built.
    byte[] emptyBytes = Timeouts.EMPTY_BYTES;
    executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new ThreadFactory2("OkHttp ConnectionPool", true));
  }

  public ConnectionPool() {
    this(TimeUnit.MINUTES);
  }

  public ConnectionPool(TimeUnit unit) {
    this.maxIdleConnections = 5;
    this.keepAliveDurationNs = unit.toNanos(5L);
  }

  /**
   * Counts the live allocations on the connection. Each reference whose referent was collected is
   * removed and logged as a leak with the call stack recorded when it was acquired, and any leak
   * marks the connection noNewStreams.
   */
  public final int pruneAndGetAllocationCount(Connection connection, long now) {
    ArrayList references = connection.allocations;
    int i = 0;

    while (i < references.size()) {
      Reference reference = (Reference) references.get(i);
      if (reference.get() != null) {
        // The index advances only past live references, because remove shifts the later elements
        // down into the current slot.
        ++i;
        continue;
      }

      AllocationReference allocationReference = (AllocationReference) reference;
      String message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?";
      Logger3.logger.logLeak(allocationReference.callStackTrace, message);
      references.remove(i);
      connection.noNewStreams = true;
      if (references.isEmpty()) {
        // Backdating makes the connection's idle time equal the keep-alive: with now at 10 s and a
        // 300 s keep-alive, idleAtNanos becomes -290 s, so cleanUp sees 300 s of idle time and
        // evicts it.
        connection.idleAtNanos = now - this.keepAliveDurationNs;
        return 0;
      }
    }

    return references.size();
  }

  /**
   * Under the pool lock, sorts connections into in-use and idle and finds the idle one with the
   * largest now minus idleAtNanos. Returns the nanoseconds to wait before the next run: 0 after
   * evicting one, the time left before the longest-idle connection expires, the full keep-alive
   * when every connection is in use, or -1 when there are no connections.
   */
  public final long cleanUp(long now) {
    Connection longestIdleConnection;
    synchronized (this) {
      longestIdleConnection = null;
      // Starting at Long.MIN_VALUE means the first idle connection always becomes the candidate.
      long longestIdleDurationNs = Long.MIN_VALUE;
      int idleConnectionCount = 0;
      int inUseConnectionCount = 0;

      for (Connection connection : (ArrayDeque<Connection>) this.connections) {
        if (this.pruneAndGetAllocationCount(connection, now) > 0) {
          inUseConnectionCount++;
          continue;
        }

        idleConnectionCount++;
        long idleDurationNs = now - connection.idleAtNanos;
        if (idleDurationNs > longestIdleDurationNs) {
          longestIdleConnection = connection;
          longestIdleDurationNs = idleDurationNs;
        }
      }

      long keepAliveDurationNs = this.keepAliveDurationNs;
      // With a 300 s keep-alive and 2 idle connections, the oldest idle for 100 s, this returns
      // 200 s in nanoseconds. With 6 idle connections, or one idle for 300 s or more, it falls
      // through to evict.
      if (longestIdleDurationNs < keepAliveDurationNs && idleConnectionCount <= this.maxIdleConnections) {
        if (idleConnectionCount > 0) {
          return keepAliveDurationNs - longestIdleDurationNs;
        }

        if (inUseConnectionCount > 0) {
          return keepAliveDurationNs;
        }

        this.cleanupScheduled = false;
        return -1L;
      }
      // Reached only when at least one idle connection was seen, so longestIdleConnection is
      // non-null here.
      this.connections.remove(longestIdleConnection);
    }

    // The socket is closed after the synchronized block ends, so the pool's monitor is not held
    // during the close.
    Timeouts.closeQuietly(longestIdleConnection.socket);
    return 0L;
  }

  /**
   * Binds the allocation to the first pooled connection whose isEligible accepts the address and
   * route, and returns null when none match. The allocation must not already hold a connection, or
   * IllegalStateException is thrown.
   */
  public final Connection acquireConnection(Address address, StreamAllocation streamAllocation, Route route) {
    if (!assertionsOff && !Thread.holdsLock(this)) {
      throw new AssertionError();
    } else {
      for (Connection connection : (ArrayDeque<Connection>) this.connections) {
        if (connection.isEligible(address, route)) {
          if (!StreamAllocation.assertionsOff && !Thread.holdsLock(streamAllocation.connectionPool)) {
            throw new AssertionError();
          }

          if (streamAllocation.connection != null) {
            throw new IllegalStateException();
          }

          streamAllocation.connection = connection;
          streamAllocation.connectionAcquired = true;
          // The reference keeps the allocation's call stack, so pruneAndGetAllocationCount can
          // report where a leaked allocation was acquired.
          connection.allocations.add(new AllocationReference(streamAllocation, streamAllocation.callStack));
          return connection;
        }
      }
      return null;
    }
  }

  /**
   * Looks for an eligible connection with a non-null multiplexedConnection other than the one the
   * allocation holds now. If it finds one, it moves the allocation's single reference onto that
   * connection and returns the socket given back by deallocate; otherwise it returns null.
   */
  public final Socket releaseAndGetSocket(Address address, StreamAllocation streamAllocation) {

      if (!assertionsOff && !Thread.holdsLock(this)) {
          throw new AssertionError();
      } else {
          for (Connection localConnection : (ArrayDeque<Connection>) connections) {
              if (localConnection.isEligible(address, null) && (localConnection.multiplexedConnection != null)) {
                  Connection selectedConnection;
                  synchronized (streamAllocation) {
                      selectedConnection = streamAllocation.connection;
                  }
                  if (localConnection != selectedConnection) {
                      if (!StreamAllocation.assertionsOff && !Thread.holdsLock(streamAllocation.connectionPool)) {
                          throw new AssertionError();
                      }
                      // The move needs no codec on the allocation and exactly one reference on its
                      // current connection; otherwise IllegalStateException.
                      if ((streamAllocation.codec != null) || (streamAllocation.connection.allocations.size() != 1)) {
                          throw new IllegalStateException();
                      }
                      // Taken before deallocate runs, so the same reference object can be added to
                      // the new connection.
                      Reference reference = (Reference) streamAllocation.connection.allocations.get(0);
                      Socket socket = streamAllocation.deallocate(true, false, false);
                      streamAllocation.connection = localConnection;
                      localConnection.allocations.add(reference);
                      return socket;
                  }
              }
          }
          return null;
      }
  }

  /**
   * Removes the connection and returns true when it takes no new streams or the pool allows zero
   * idle connections. Otherwise it keeps the connection and wakes the threads waiting on the
   * pool's monitor.
   */
  public final boolean removeIfEmpty(Connection connection) {
      if (!assertionsOff && !Thread.holdsLock(this)) {
          throw new AssertionError();
      } else if (connection.noNewStreams || maxIdleConnections == 0) {
          connections.remove(connection);
          return true;
      } else {
          // notifyAll throws IllegalMonitorStateException unless the calling thread holds this
          // pool's monitor.
          notifyAll();
          return false;
      }
  }

  /**
   * The first put after the pool starts, or after cleanUp has found it empty, submits the cleanup
   * task. Later puts only append the connection.
   */
  public final void put(Connection connection) {
      if (!assertionsOff && !Thread.holdsLock(this)) {
          throw new AssertionError();
      } else {
          if (!cleanupScheduled) {
              cleanupScheduled = true;
              executor.execute(this.cleanupRunnable);
          }
          connections.add(connection);
      }
  }
}
