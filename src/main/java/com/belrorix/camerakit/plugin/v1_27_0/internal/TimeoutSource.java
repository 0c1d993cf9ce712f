/*
 * Base source that reads from an HTTP/1 codec's underlying source, counts the bytes read and
 * exposes a ForwardingTimeout over that source's timeout. On an IOException it ends the exchange:
 * it detaches the timeout, sets the codec state to 6, notifies the stream allocation and then
 * rethrows.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public abstract class TimeoutSource implements Source3 {
  public boolean closed;
  public final Http1Codec connection;
  public final ForwardingTimeout timeout;
  public long bytesRead;

  public TimeoutSource(Http1Codec codec) {
    connection = codec;
    timeout = new ForwardingTimeout(codec.source.timeout());
    bytesRead = 0L;
  }

  public TimeoutSource(Http1Codec codec, int flags) {
    this(codec);
  }

  @Override public long read(Buffer3 sink, long byteCount) {
    try {
      long read = connection.source.read(sink, byteCount);
      // Only positive counts are added, so a -1 end-of-stream result leaves bytesRead unchanged.
      if (read > 0L) {
        bytesRead += read;
      }
      return read;
    } catch (Exception e) {
      // The underlying source may throw an undeclared IOException.
      if (e instanceof IOException) {
        handleIoException((IOException) e, false);
      }
      throw e;
    }
  }

  public final void handleIoException(IOException e, boolean closed) {
    int state = connection.state;
    // State 6 is the value this method sets, so a repeat call returns early; only state 5 may
    // proceed, and any other state throws.
    if (state == 6) return;

    if (state != 5) {
      throw new IllegalStateException("state: " + connection.state);
    }

    {
      ForwardingTimeout forwarding = timeout;
      Timeout delegate = forwarding.delegate;
      // Swapping in Timeout.NONE first leaves the forwarding timeout inert, while the old
      // delegate's deadline and timeout are cleared.
      forwarding.delegate = Timeout.NONE;
      delegate.clearDeadline();
      delegate.clearTimeout();
    }

    connection.state = 6;
    if (connection.streamAllocation != null) {
      connection.streamAllocation.streamFinished(!closed, connection, e);
    }
  }

  @Override public final Timeout timeout() {
    return timeout;
  }
}
