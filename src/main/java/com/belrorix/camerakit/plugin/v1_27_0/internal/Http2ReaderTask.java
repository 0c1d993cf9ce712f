/*
 * Runs the read side of an HTTP/2 connection. It reads the connection preface, then handles frames
 * until the reader reports no more. It then closes the connection and the reader, passing error
 * codes that reflect how the loop ended.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class Http2ReaderTask extends NamedRunnable {
   public final Http2Connection connection;
   public final Http2Reader reader;

   public Http2ReaderTask(Http2Connection connection, Http2Reader reader) {
      super("OkHttp %s", connection.peerName);
      this.connection = connection;
      this.reader = reader;
   }

   @Override
   public final void execute() {
      // Both codes start as INTERNAL_ERROR, so an unchecked exception still closes the connection
      // with that code.
      ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
      ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;

      try {
         this.reader.readConnectionPreface(this);

         while(this.reader.nextFrame(false, this)) {
         }

         // On a clean end the connection closes with NO_ERROR, and any streams still open get
         // CANCEL.
         connectionErrorCode = ErrorCode.NO_ERROR;
         streamErrorCode = ErrorCode.CANCEL;
      } catch (IOException e) {
         connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
         streamErrorCode = ErrorCode.PROTOCOL_ERROR;
      } finally {
         try {
            // Errors from close are ignored so the reader below is still closed.
            this.connection.close(connectionErrorCode, streamErrorCode);
         } catch (IOException ignored) {
         }

         Timeouts.closeQuietly(this.reader);
      }
   }
}
