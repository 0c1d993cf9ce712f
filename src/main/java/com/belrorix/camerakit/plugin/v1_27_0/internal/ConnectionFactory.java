package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates connections and provides a {@link ScheduledExecutorService} for scheduled tasks.
 */
public interface ConnectionFactory extends Closeable {
  /** The executor used for timed actions. */
  ScheduledExecutorService getExecutor();

  /**
   * Creates a new connection to {@code socketAddress} with options {@code opts}.
   */
  Marker6 connect(SocketAddress socketAddress, TransportOptions opts, JavaLoggerAdapter listener);
}
