/*
 * Runnable that immediately shuts down the connection delegate's reporter with an UNAVAILABLE
 * status saying the keepalive failed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeepaliveFailedRunnable implements Runnable {

  public final DelegateHolder2 connection;

  public KeepaliveFailedRunnable(DelegateHolder2 connection, Throwable cause) {
    this.connection = connection;
  }

  @Override
  public void run() {
    connection.delegate.reporter.shutdownNow(
        ErrorInfo2.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
  }
}
