/*
 * Timeout handler bound to one socket: when the timeout fires it closes the socket, which unblocks
 * pending reads and writes, and it reports timeouts as a SocketTimeoutException chained to any
 * cause.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends AsyncTimeoutBase {
  public final Socket socket;

  public SocketTimeout(Socket socket) {
    Intrinsics2.checkNotNullParameter(socket, "socket");
    this.socket = socket;
  }

  @Override
  public final void timedOut() {
    try {
      this.socket.close();
    } catch (AssertionError error) {
      // Only the AssertionError recognised as the socket-name case is logged; any other is
      // rethrown.
      if (!AssertionErrors.isSocketNameError(error)) {
         throw error;
      }

      OkioLogger.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + this.socket, error);
    } catch (Exception error) {
      // Other close failures are logged at WARNING and swallowed.
      OkioLogger.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + this.socket, error);
    }

  }

  @Override
  public final IOException newTimeoutException(IOException cause) {
    final SocketTimeoutException ioe = new SocketTimeoutException("timeout");
    if (cause != null) {
      ioe.initCause(cause);
    }
    return ioe;
  }
}
